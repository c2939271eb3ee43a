/*
 * Turns the code into an Int, with 0 when it is null or fails to parse (for example "12a4"). It
 * sends that number with phoneNumber to repository.updateCartQuantity.
 */
package app.otp


import app.checkout.otp.OtpViewModel
import app.result.Result

suspend fun OtpViewModel.verifyCode(code: String?): Result<*> =
    repository.updateCartQuantity(
        phoneNumber ?: "",
        if (code == null) {
            0
        } else {
            try {
                code.toInt()
            } catch (e: Exception) {
                timber.log.Timber.Forest.d(e)
                0
            }
        },
    )
