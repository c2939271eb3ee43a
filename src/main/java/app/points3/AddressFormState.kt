package app.points3

/** A form's check: which fields are valid, and the string resource of each field's error. */
data class AddressFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isValidUsername: Boolean = false,
    val isValidPassword: Boolean = false,
    // the whole form may be sent (the password reset's e-mail and new-password forms)
    val isDataValid: Boolean = false
)
