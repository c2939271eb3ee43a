package app.otp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpViewModel.launchResend(): Unit =
    withContext(Dispatchers.IO) { resendCode() }
