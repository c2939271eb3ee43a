/*
 * Returns the view model's phone number, or an empty string when it is null. A caught exception is
 * logged and gives the same fallback.
 */
package app.auth

import logging.AppLogger

internal fun phoneValidationLambda(viewModel: AuthViewModel): String {
    val phoneNumber = viewModel.phoneNumber
    return try {
        if (phoneNumber == null || phoneNumber.length == 0) phoneNumber ?: "" else phoneNumber
    } catch (e: Exception) {
        AppLogger.d(e)
        phoneNumber ?: ""
    }
}
