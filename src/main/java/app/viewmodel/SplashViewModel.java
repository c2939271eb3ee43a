/*
 * Backs the splash screen. Its constructor stores a slug read from a string resource and registers
 * the view model with a CheckoutManager instance. It then launches the first FetchSettings run and
 * subscribes to a Firebase Messaging topic derived from the same resource, and onCleared removes
 * the registration. settings and slug point at the same objects as mutableSettings and
 * mutableSlug. refreshSettings relaunches FetchSettings depending on the current resource status
 * and its force flag.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import coroutines.CoroutineUtils;
import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.ktx.MessagingKt;
import app.rewards.ResultCallback;
import logging.AppLogger;
import app.repository.EstimateRepository;
import app.repository.StoreRepository;
import app.repository.TaskCompleteListener;
import app.resource.Resource;
import app.resource.ResourceStatus;
import text.LayoutInflaters;

public final class SplashViewModel extends SettingsViewModel {
    public final StoreRepository repository;
    public final CheckoutManager listenerRegistry;
    public final MutableLiveData mutableSettings;
    public final MutableLiveData settings;
    public final MutableLiveData mutableSlug;
    public final MutableLiveData slug;
    public final MediatorLiveData mappedSettings;

    public SplashViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.repository = estimateRepository;
        // The listener added below is removed in onCleared. Without that, the manager would keep a
        // reference to a cleared view model.
        this.listenerRegistry = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(application);
        this.mutableSettings = new MutableLiveData();
        this.settings = this.mutableSettings;
        this.mutableSlug = new MutableLiveData();
        this.slug = this.mutableSlug;
        String string = application.getString(2132018068);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The same resource value forms the messaging topic further down, and an empty value would
        // be skipped by SaveCurrentSlug.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveCurrentSlug(this, string, null), 3);
        this.listenerRegistry.addListener(this);
        MediatorLiveData mapped = com.bumptech.glide.d_2.o(this.settings, new ResultCallback(3));
        this.mappedSettings = mapped;
        // This first fetch runs without the status check that refreshSettings applies.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new FetchSettings(this, null), 3);
        // For a resource value of "shop", the topic is "broadcast_shop".
        String concat = LayoutInflaters.concat("broadcast_", application.getString(2132018068));
        MessagingKt.getMessaging(Firebase.INSTANCE).subscribeToTopic(concat).addOnCompleteListener(new TaskCompleteListener(1));
    }

    /**
     * An empty slug still launches the coroutine, but nothing is written.
     */
    public final void saveCurrentSlug(String slug) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveCurrentSlug(this, slug, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.listenerRegistry.removeListener(this);
    }

    public final void refreshSettings(boolean force) {
        MutableLiveData settingsData = this.mutableSettings;
        Resource resource = (Resource) settingsData.getValue();
        // While loading or after success, only a forced call reloads
        boolean busyOrDone = (resource != null ? resource.status : null) == ResourceStatus.LOADING;
        // With no value yet, the status is null, which matches neither LOADING nor SUCCESS, so the
        // first call loads.
        if (!busyOrDone) {
            Resource resource2 = (Resource) settingsData.getValue();
            busyOrDone = (resource2 != null ? resource2.status : null) == ResourceStatus.SUCCESS;
        }
        // force true skips this check and starts a fetch even while one is already loading.
        if (busyOrDone && !force) {
            return;
        }
        AppLogger.INSTANCE.log("initialization from getSettings");
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new FetchSettings(this, null), 3);
    }
}
