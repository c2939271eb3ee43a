package com.braronia.app.user.signup

import android.app.Application
import app.account.viewmodel.NicheOtpViewModelFactory

/** NicheOtpViewModelFactory's constructor under the parameter names SignUpCodeVerificationFragment passes (Kotlin names no Java parameters). */
fun NicheOtpViewModelFactory(application: Application, code: String, type: Int): NicheOtpViewModelFactory =
    NicheOtpViewModelFactory(application, code, type)
