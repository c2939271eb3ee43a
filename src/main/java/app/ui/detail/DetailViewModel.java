package app.ui.detail;

import app.location.ui.LocationViewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.X_2;

import app.repository.StoreRepository;

import logging.AppLogger;

import text.LayoutInflaters;

import event.Event2;

public final class DetailViewModel extends LocationViewModel {
    public int clickCount;
    public X_2 versionInfo;
    public X_2 contactEmail;
    public X_2 errorMessage;
    public X_2 loading5;
    public X_2 managedSettings;
    public X_2 locationLiveData;
    public X_2 legalPagesLiveData;
    public X_2 phoneNumber;

    // Repeated taps on the version toggle the stored order debug flag.
    public final void onVersionTap(boolean z) {
        Context context = this.application;
        SharedPreferences sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        boolean debugEnabled;
        if (sharedPreferences != null) {
            debugEnabled = sharedPreferences.getBoolean("order_debug", false);
        } else {
            debugEnabled = false;
        }
        int count = this.clickCount;
        String versionName = null;
        if (count > 4) {
            this.clickCount = 0;
            debugEnabled ^= true;
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("secret_shared_prefs", 0);
            SharedPreferences.Editor edit;
            if (sharedPreferences2 != null) {
                edit = sharedPreferences2.edit();
            } else {
                edit = null;
            }
            if (edit != null) {
                SharedPreferences.Editor putBoolean = edit.putBoolean("order_debug", debugEnabled);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        } else if (z) {
            count++;
            this.clickCount = count;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.INSTANCE.d(e);
        }
        String versionText = LayoutInflaters.joinParts("v", versionName, " ", debugEnabled ? "(Debug)" : "");
        this.versionInfo.i(new Event2(versionText));
    }

    public DetailViewModel(Application application, StoreRepository storeRepository) {
        super(application, storeRepository);
    }
}
