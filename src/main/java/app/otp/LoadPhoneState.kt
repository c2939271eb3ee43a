/*
 * Passes phoneNumber, or an empty string when null, to repository.setUserPhone and returns its
 * Result.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import app.result.Result

suspend fun OtpViewModel.loadPhone(): Result<*> =
    repository.setUserPhone(phoneNumber ?: "")
