package com.braronia.app.core.models

/** The donate page's address in the configuration (`AppSettingsKt.donateUrl`), as the Kotlin callers write it. */
fun AppSettings?.donateUrl(): String? = AppSettingsKt.donateUrl(this)
