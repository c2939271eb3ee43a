/*
 * Holds the splash screen's state and starts its work. On construction it wires its LiveData
 * holders, registers with a CheckoutManager, launches MeasureDelaySuspend in its own scope and
 * subscribes to a messaging topic. Each public LiveData field is the same object as its mutable
 * twin, so observers and writers share one holder. refreshIfNotLoaded relaunches the same load
 * unless one is running or has already succeeded, and onCleared removes the listener registration.
 */
package app.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.ktx.MessagingKt;

import app.base.SettingsViewModel;
import app.rewards.ResultCallback;
import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.repository.NicheSettingsRepository;
import app.repository.TaskCompleteListener;

public final class SplashViewModel extends SettingsViewModel {
    public final NicheSettingsRepository repository;
    public final CheckoutManager settingsStore;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData mutableLoginState;
    public final MutableLiveData loginState;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData mutableSubmit;
    public final MutableLiveData submitResult;
    public final MediatorLiveData states;

    public SplashViewModel(Application app, NicheSettingsRepository repository) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.repository = repository;
        // onCleared removes the listener added below, which ties the registration to this view
        // model's lifetime.
        this.settingsStore = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(app);
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.mutableLoginState = new MutableLiveData();
        this.loginState = this.mutableLoginState;
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.mutableSubmit = new MutableLiveData();
        this.submitResult = this.mutableSubmit;
        this.settingsStore.addListener(this);
        this.states = com.bumptech.glide.d_2.o(this.state, new ResultCallback(4));
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new MeasureDelaySuspend(this, null), 3);
        // The topic name is broadcast_ followed by a string resource, so the topic changes with
        // that resource's value.
        String topic = "broadcast_" + app.getString(2132018068);
        MessagingKt.getMessaging(Firebase.INSTANCE).subscribeToTopic(topic).addOnCompleteListener(new TaskCompleteListener(2));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.settingsStore.removeListener(this);
    }

    public final void refreshIfNotLoaded() {
        LiveData mutableState = this.mutableState;
        Resource resource = (Resource) mutableState.getValue();
        // Relaunches when there is no value yet or when the status is anything other than LOADING
        // or SUCCESS: a null value or any other status relaunches, while LOADING and SUCCESS
        // return without work.
        if ((resource != null ? resource.status : null) != ResourceStatus.LOADING) {
            Resource resource2 = (Resource) mutableState.getValue();
            if ((resource2 != null ? resource2.status : null) != ResourceStatus.SUCCESS) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new MeasureDelaySuspend(this, null), 3);
            }
        }
    }
}
