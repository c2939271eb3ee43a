/*
 * Starts the signed-in app and waits until the saved global settings carry the seeded slogan. It
 * then changes the slogan in the test back end's config and sends MY_PACKAGE_REPLACED addressed to
 * the app's own package. Finally it polls the saved settings until they carry the new slogan.
 */
package com.braronia.app;

import app.SignedInApp;

import static app.SignedInApp.waitFor;

import android.content.Context;
import android.content.Intent;

import com.braronia.app.core.data.serverData.AppConfigResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Once the app has started, the merchant changes the slogan; when a new version of the app is installed
 * (MY_PACKAGE_REPLACED), the app fetches the configuration again and keeps the new slogan.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateReceiverTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns null while no settings are saved yet, so polling before the first fetch yields null
     * rather than throwing.
     */
    private static String savedSlogan(Context context) {
        AppConfigResponse saved = app.prefs.PrefsKt.loadGlobalSettings(context);
        return saved == null ? null : saved.getBrandedApp().getSettings().getSlogan();
    }

    @Test
    public void refetchesTheConfigurationAfterAnUpdate() throws Exception {
        signedIn = new SignedInApp();
        Context context = RuntimeEnvironment.getApplication();
        // Waiting for the first save means the new slogan can only arrive through a fetch made
        // after the broadcast.
        waitFor(() -> "Fresh coffee, baked daily".equals(savedSlogan(context)));
        signedIn.backend.config().getAsJsonObject("branded_app").getAsJsonObject("settings")
            .addProperty("slogan", "Now roasting in house");

        // setPackage limits the broadcast to this app's own package.
        context.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName()));
        waitFor(() -> "Now roasting in house".equals(savedSlogan(context)));
        System.out.println("slogan after update: " + savedSlogan(context));
    }
}
