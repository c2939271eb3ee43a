package app.auth.biometric

import app.points3.AddressFormState

/** The password sheet's check as LoginFlow posts it: the password's error, and whether the password may be sent. */
@Suppress("FunctionName")
fun FormState(passwordError: Int? = null, requestPassword: Boolean): AddressFormState =
    AddressFormState(passwordError = passwordError, isValidPassword = requestPassword)
