/*
 * When this app's own package is replaced, compares the installed version code with the
 * version_code integer resource and launches an UpdateTask through CoroutineUtils if the installed
 * value is lower. Any other action, or a null intent, does nothing.
 */
package com.braronia.app;

import coroutines.CoroutineUtils;

import update.UpdateTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class AppUpdateReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Starts at -1, so a failed package lookup still counts as older than the resource value
        // and the task is launched.
        int versionCode = -1;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MY_PACKAGE_REPLACED")) {
            try {
                // getLongVersionCode exists only from API 28; older releases expose just the int
                // versionCode field.
                if (Build.VERSION.SDK_INT >= 28) {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionCode = packageInfo != null ? (int) packageInfo.getLongVersionCode() : -1;
                } else {
                    PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionCode = packageInfo2 != null ? packageInfo2.versionCode : -1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.Companion.d(e);
            }
            if (versionCode < context.getResources().getInteger(R.integer.version_code)) {
                CoroutineUtils.launch(new UpdateTask(context, null));
            }
        }
    }
}
