package app.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.analytics.AnalyticsLogger;
import app.points3.SettingsListener;
import app.points3.SettingsManager;
import com.braronia.app.core.models.User;

import event.Event;
import event.ListItem;
import logging.AppLogger;
import logging.Logger;
import network.NetworkStateListener;
import network.NetworkStateReceiver;
import state.Result;
import state.Success;

import java.util.ArrayList;

public class SettingsViewModel extends A0_2 implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsListener {
    public final X_2 appSettings;
    public final Application application;
    public final X_2 loading;
    public final X_2 mutableAppSettings;
    public final X_2 mutableLoading;
    public final X_2 mutableNetworkState;
    public final X_2 mutableUser;
    public NetworkStateReceiver netReceiver;
    public final X_2 networkState;
    public final SettingsManager settingsManager;
    public final X_2 user;
    public final AnalyticsLogger userRepository;

    public SettingsViewModel(Application application2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application2, "app");
        this.application = application2;
        this.userRepository = (AnalyticsLogger) AnalyticsLogger.COMPANION.getInstance(application2);
        this.settingsManager = (SettingsManager) SettingsManager.COMPANION.getInstance(application2);
        this.mutableNetworkState = new X_2();
        this.networkState = this.mutableNetworkState;
        this.mutableLoading = new X_2();
        this.loading = this.mutableLoading;
        this.mutableUser = new X_2();
        this.user = this.mutableUser;
        this.mutableAppSettings = new X_2();
        this.appSettings = this.mutableAppSettings;
        SharedPreferences sharedPreferences = application2.getSharedPreferences("secret_shared_prefs", 0);
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
        if (!this.settingsManager.listeners.contains(this)) {
            this.settingsManager.listeners.add(this);
        }
        Logger logger = AppLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("loadSettings from register ");
        sb.append(getClass().getSimpleName());
        logger.debug(sb.toString());
        logger.debug("AppSettings Updated");
        C1.f_2.B(v0_2.f(this), null, 0, new SettingsRefreshCoroutine(this, null), 3);
    }

    /** Creates a new network receiver holding only the given listener and notifies it of a known state. */
    public final void addNetworkListener(Context context, NetworkStateListener networkStateListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkStateListener, "listener");
        NetworkStateReceiver receiver = new NetworkStateReceiver();
        receiver.listeners = new ArrayList<>();
        ArrayList list = receiver.listeners = new ArrayList<>();
        receiver.connected = null;
        this.netReceiver = receiver;
        AppLogger.INSTANCE.debug("addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);");
        list.add(networkStateListener);
        Boolean connected = receiver.connected;
        if (connected != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(connected, Boolean.TRUE)) {
                networkStateListener.onNetworkAvailable();
            } else {
                networkStateListener.onNetworkUnavailable();
            }
        }
    }

    public void onBannerStateChanged(l4.g_2 pair) {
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
        if (key != null && kotlin.text.StringsKt.contains(key, "app_settings", false)) {
            AppLogger.INSTANCE.debug("getAppSettings from prefs");
            C1.f_2.B(v0_2.f(this), null, 0, new SettingsRefreshCoroutine(this, null), 3);
        }
    }

    @Override
    public void i() {
        SharedPreferences sharedPreferences;
        Context context = this.application;
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        }
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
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

    public final void registerNetworkReceiver(Context context) {
        NetworkStateReceiver netReceiver = this.netReceiver;
        if (netReceiver == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("netReceiver");
            throw null;
        }
        context.registerReceiver(netReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public final void setNetworkState(boolean connected) {
        this.mutableNetworkState.i(new Event(Boolean.valueOf(connected)));
    }

    public final void unregisterNetworkReceiver(Context context) {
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
