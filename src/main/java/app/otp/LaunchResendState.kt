/*
 * Runs resendCode on the IO dispatcher and suspends the caller until it returns.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpViewModel.launchResend(): Unit =
    withContext(Dispatchers.IO) { resendCode() }
