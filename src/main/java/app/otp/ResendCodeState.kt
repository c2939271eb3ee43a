/*
 * Calls the repository's set_user_phone_details with phoneNumber, or an empty string when null.
 */
package app.otp


import app.checkout.otp.OtpViewModel
suspend fun OtpViewModel.resendCode() {
    repository.set_user_phone_details(phoneNumber ?: "")
}
