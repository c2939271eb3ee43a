/*
 * Validates all form fields at once and publishes one AddressFormState holding each field's flag
 * and their combined isValid. Every check runs even when an earlier one has failed, so each field
 * flag is set correctly.
 */
package app.signin

import app.points3.AddressFormState
import app.settings.InputValidators

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidationCoroutine(
    private val repository: SessionViewModel,
    private val email: String?,
    private val password: String?,
    private val confirmPassword: String?,
    private val newPassword: String?,
    private val oldPassword: String?,
    private val pin: String?,
    private val pinConfirm: String?
) {
    suspend fun run()
    {
        val emailVal = InputValidators.isEmail(email)
        // Both password fields are checked with isValidName, not a password-specific rule.
        val passwordVal = InputValidators.isValidName(password)
        val confirmPasswordVal = InputValidators.isValidName(confirmPassword)
        // The new password needs at least six characters, so "abcdef" passes, while "abcde" or
        // null fails.
        val newPasswordVal = newPassword != null && newPassword.length > 5
        // True only when the new and old values differ, so two nulls or two equal strings fail.
        val oldPasswordVal = newPassword != oldPassword
        // The two pin checks run one after the other on Dispatchers.IO, each suspending until its
        // coroutine returns.
        val phoneVal = withContext(Dispatchers.IO) { PhoneNumberMatchCoroutine(pin).run() }
        val phoneConfirmVal = withContext(Dispatchers.IO) { PhoneCheckCoroutine(pinConfirm).run() }
        // isValid is true only if all seven checks pass, so a single failing field makes the whole
        // form invalid.
        val isValid = emailVal && passwordVal && confirmPasswordVal && phoneVal && phoneConfirmVal && newPasswordVal && oldPasswordVal
        repository.mutableState.value = AddressFormState(
            isValid = isValid,
            emailIsValid = emailVal,
            phoneIsValid = phoneVal,
            passwordIsValid = passwordVal,
            newPasswordIsValid = newPasswordVal,
            oldPasswordIsValid = oldPasswordVal,
            confirmPasswordIsValid = confirmPasswordVal,
            phoneConfirmIsValid = phoneConfirmVal
        )
    }
}
