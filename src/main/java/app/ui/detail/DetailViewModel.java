package app.ui.detail;

import app.location.ui.LocationViewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import app.repository.StoreRepository;

import logging.AppLogger;

import text.LayoutInflaters;

import app.event.Event;

public final class DetailViewModel extends LocationViewModel {
    public int clickCount;
    public MutableLiveData versionInfo;
    public MutableLiveData contactEmail;
    public MutableLiveData errorMessage;
    public MutableLiveData loading5;
    public MutableLiveData managedSettings;
    public MutableLiveData locationLiveData;
    public MutableLiveData legalPagesLiveData;
    public MutableLiveData phoneNumber;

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
        this.versionInfo.i(new Event(versionText));
    }

    public DetailViewModel(Application application, StoreRepository storeRepository) {
        super(application, storeRepository);
    }
}
