package app.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.X_2;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.ktx.MessagingKt;

import app.base.SettingsViewModel;
import app.rewards.ResultCallback;
import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import model.Resource;
import model.ResourceStatus;
import app.repository.NicheSettingsRepository;
import app.repository.TaskCompleteListener;
import strings.StringConcat;

public final class SplashViewModel extends SettingsViewModel {
    public final NicheSettingsRepository repository;
    public final CheckoutManager settingsStore;
    public final X_2 mutableState;
    public final X_2 state;
    public final X_2 mutableLoginState;
    public final X_2 loginState;
    public final X_2 mutableEvents;
    public final X_2 events;
    public final X_2 mutableSubmit;
    public final X_2 submitResult;
    public final V_2 states;

    public SplashViewModel(Application app, NicheSettingsRepository repository) {
        Intrinsics.checkNotNullParameter(app, "app");
        super(app);
        this.repository = repository;
        this.settingsStore = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(app);
        this.mutableState = new X_2();
        this.state = this.mutableState;
        this.mutableLoginState = new X_2();
        this.loginState = this.mutableLoginState;
        this.mutableEvents = new X_2();
        this.events = this.mutableEvents;
        this.mutableSubmit = new X_2();
        this.submitResult = this.mutableSubmit;
        this.settingsStore.addListener(this);
        this.states = com.bumptech.glide.d_2.o(this.state, new ResultCallback(4));
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new MeasureDelaySuspend(this, null), 3);
        String topic = StringConcat.concat("broadcast_", app.getString(2132018068));
        MessagingKt.getMessaging(Firebase.INSTANCE).subscribeToTopic(topic).addOnCompleteListener(new TaskCompleteListener(2));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.settingsStore.removeListener(this);
    }

    public final void refreshIfNotLoaded() {
        Q_2 mutableState = this.mutableState;
        Resource resource = (Resource) mutableState.d();
        if ((resource != null ? resource.status : null) != ResourceStatus.LOADING) {
            Resource resource2 = (Resource) mutableState.d();
            if ((resource2 != null ? resource2.status : null) != ResourceStatus.SUCCESS) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new MeasureDelaySuspend(this, null), 3);
            }
        }
    }
}
