/*
 * Base view model that keeps app settings, a network state, a loading state and a user in
 * LiveData, each exposed both as a mutable field and as a second field referring to the same
 * object. Construction registers it with a private SharedPreferences file and with
 * SettingsManager's listener list, then launches an initial settings load. Later preference
 * changes whose key contains app_settings trigger another load, and onCleared removes both
 * registrations. The network receiver is built by addNetworkListener and must exist before
 * registerNetworkReceiver is called.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsLogger;
import app.points3.SettingsListener;
import app.settings.SettingsManager;
import com.braronia.app.core.models.User;

import app.event.Event;
import app.event.ListItem;
import logging.AppLogger;
import network.NetworkStateListener;
import network.NetworkStateReceiver;
import app.result.Result;
import app.result.Success;

import java.util.ArrayList;

public class SettingsViewModel extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsListener {
    /**
     * appSettings and mutableAppSettings are the same LiveData object; the constructor assigns one
     * to the other.
     */
    public final MutableLiveData<com.braronia.app.core.models.AppSettings> appSettings;
    public final Application application;
    public MutableLiveData loading;
    public final MutableLiveData mutableAppSettings;
    public MutableLiveData<app.event.Event<app.resource.Resource<Object>>> mutableLoading;
    public final MutableLiveData mutableNetworkState;
    public MutableLiveData mutableUser;
    /**
     * Set only by addNetworkListener; the register and unregister methods throw when it is still
     * null.
     */
    public NetworkStateReceiver netReceiver;
    public final MutableLiveData networkState;
    public final SettingsManager settingsManager;
    public MutableLiveData user;
    /**
     * Despite its name, this holds the AnalyticsLogger instance taken from the application.
     */
    public final AnalyticsLogger userRepository;

    /** The application, as the view models' Kotlin extensions read it ({@code context.getString}). */
    public final android.content.Context getContext() {
        return this.application;
    }

    public SettingsViewModel(Application application2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application2, "app");
        this.application = application2;
        // Both the logger and the settings manager come from companion getInstance calls keyed on
        // the application.
        this.userRepository = (AnalyticsLogger) AnalyticsLogger.COMPANION.getInstance(application2);
        this.settingsManager = (SettingsManager) SettingsManager.COMPANION.getInstance(application2);
        this.mutableNetworkState = new MutableLiveData();
        this.networkState = this.mutableNetworkState;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableUser = new MutableLiveData();
        this.user = this.mutableUser;
        this.mutableAppSettings = new MutableLiveData();
        this.appSettings = this.mutableAppSettings;
        // Mode 0 is Context.MODE_PRIVATE. The same file name is used again in onCleared, so the
        // two must stay in step or the unregister call will target a different file.
        SharedPreferences sharedPreferences = application2.getSharedPreferences("secret_shared_prefs", 0);
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
        // The contains check keeps repeated construction paths from adding this view model to the
        // list twice.
        if (!this.settingsManager.listeners.contains(this)) {
            this.settingsManager.listeners.add(this);
        }
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("loadSettings from register ");
        sb.append(getClass().getSimpleName());
        logger.debug(sb.toString());
        logger.debug("AppSettings Updated");
        // Initial load, so observers of appSettings get a value without waiting for a preference
        // change.
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSettingsCoroutine(this, null), 3);
    }

    /** Creates a new network receiver holding only the given listener and notifies it of a known state. */
    public final void addNetworkListener(Context context, NetworkStateListener networkStateListener) {
        // Each call builds a new receiver and replaces netReceiver, so the register and unregister
        // methods act on the most recent one only.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkStateListener, "listener");
        NetworkStateReceiver receiver = new NetworkStateReceiver();
        receiver.listeners = new ArrayList<>();
        ArrayList list = receiver.listeners = new ArrayList<>();
        receiver.connected = null;
        this.netReceiver = receiver;
        AppLogger.INSTANCE.debug("addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);");
        list.add(networkStateListener);
        Boolean connected = receiver.connected;
        // A null state means nothing is known yet, so neither callback fires.
        if (connected != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(connected, Boolean.TRUE)) {
                networkStateListener.onNetworkAvailable();
            } else {
                networkStateListener.onNetworkUnavailable();
            }
        }
    }

    /**
     * No-op hooks that subclasses can override to react to these events.
     */
    public void onBannerStateChanged(kotlin.Pair pair) {
    }

    public void onCredentialsUpdated(String str, String str2, String str3) {
    }

    public void onItemsUpdated(ArrayList arrayList) {
    }

    public void onListLoaded(ArrayList arrayList) {
    }

    public void onNetworkLost() {
    }

    public void onNotification(ListItem listItem) {
    }

    public void onRefresh() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Matching is case-sensitive and on a substring. For example, a key of user_app_settings
        // reloads, while App_Settings and a null key do not.
        if (key != null && kotlin.text.StringsKt.contains(key, "app_settings", false)) {
            AppLogger.INSTANCE.debug("getAppSettings from prefs");
            // Launched in viewModelScope, so a reload still running is cancelled when the view
            // model is cleared.
            coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSettingsCoroutine(this, null), 3);
        }
    }

    @Override
    public void onCleared() {
        SharedPreferences sharedPreferences;
        Context context = this.application;
        // Resolves the same preferences file as the constructor, so the listener registered there
        // is the one removed.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        }
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        // Leaves SettingsManager's list so the cleared view model is no longer called back.
        if (this.settingsManager.listeners.contains(this)) {
            this.settingsManager.listeners.remove(this);
        }
    }

    public void onResult(Success success) {
    }

    public void onUserUpdated(User user2) {
    }

    public void onDialogResult(Result result) {
    }

    /**
     * Precondition: addNetworkListener must have run first, otherwise this throws
     * UninitializedPropertyAccessException. The filter listens for the CONNECTIVITY_CHANGE
     * broadcast action.
     */
    public final void registerNetworkReceiver(Context context) {
        NetworkStateReceiver netReceiver = this.netReceiver;
        if (netReceiver == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("netReceiver");
            throw null;
        }
        context.registerReceiver(netReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public final void setNetworkState(boolean connected) {
        // setValue must be called on the main thread; the Boolean is wrapped in an Event.
        this.mutableNetworkState.setValue(new Event(Boolean.valueOf(connected)));
    }

    public final void unregisterNetworkReceiver(Context context) {
        // Every exception here is caught and logged. That covers both a receiver that was never
        // created and one that was not registered with this context.
        try {
            NetworkStateReceiver netReceiver = this.netReceiver;
            if (netReceiver == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("netReceiver");
                throw null;
            }
            context.unregisterReceiver(netReceiver);
        } catch (Exception e10) {
            AppLogger.INSTANCE.error(e10);
        }
    }
}
