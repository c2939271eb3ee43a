package com.braronia.app.core.models

/** [AppSettingsKt.navBarHidden] as the main screen calls it, on the settings. */
fun AppSettings?.navBarHidden(): Boolean = AppSettingsKt.navBarHidden(this)

/** [AppSettingsKt.guestModeEnabled] as the main screen calls it, on the settings. */
fun AppSettings?.guestModeEnabled(): Boolean = AppSettingsKt.guestModeEnabled(this)
