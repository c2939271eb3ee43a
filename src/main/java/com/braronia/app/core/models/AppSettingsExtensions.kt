package com.braronia.app.core.models

/** [AppSettingsKt.navBarHidden] as the main screen calls it, on the settings. */
fun AppSettings?.navBarHidden(): Boolean = AppSettingsKt.navBarHidden(this)

/** [AppSettingsKt.guestModeEnabled] as the main screen calls it, on the settings. */
fun AppSettings?.guestModeEnabled(): Boolean = AppSettingsKt.guestModeEnabled(this)

/** [AppSettingsKt.isUnderMaintenance] as the maintenance page calls it (CallbackDispatcher kind 20), on the settings. */
fun AppSettings?.isUnderMaintenance(): Boolean = AppSettingsKt.isUnderMaintenance(this)

/** [AppSettingsKt.maintenanceTitle] and [AppSettingsKt.maintenanceContent], the same way. */
fun AppSettings?.maintenanceTitle(): String? = AppSettingsKt.maintenanceTitle(this)
fun AppSettings?.maintenanceContent(): String? = AppSettingsKt.maintenanceContent(this)
