/*
 * Reports whether the splash logo shows, defaulting to true for null settings.
 */
package com.braronia.app.core.models;

public final class AppSplashSettingsKt {
    public static final boolean showSplashLogo(AppSplashSettings appSplashSettings) {
        return appSplashSettings != null ? appSplashSettings.getShowLogo() : true;
    }
}
