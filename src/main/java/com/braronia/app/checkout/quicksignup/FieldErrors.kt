package com.braronia.app.checkout.quicksignup

import android.content.Context

/** The quick sign-up's field watchers: a field being edited shows no error (the sign-up's answer shows them). */
@Suppress("UNUSED_PARAMETER")
fun String?.getErrorMessage(context: Context?): String? = null
