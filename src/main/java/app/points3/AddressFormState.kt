package app.points3

/** A form's check: which fields are valid, and the string resource of each field's error. */
data class AddressFormState @JvmOverloads constructor(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isValidUsername: Boolean = false,
    val isValidPassword: Boolean = false,
    // the whole form may be sent (the password reset's e-mail and new-password forms)
    val isDataValid: Boolean = false,
    // the address form (NewAddressFragment checking its fields as they change; AddressGeocodeJob on save)
    @JvmField val emailError: Int? = null,
    val nameError: Int? = null,
    val confirmPasswordError: Int? = null,
    val streetError: Int? = null,
    @JvmField val cityError: Int? = null,
    @JvmField val stateError: Int? = null,
    @JvmField val zipCodeError: Int? = null
) {
    /** The address form's errors by field (street, line 2, city, state, zip), as NewAddressResultHandler shows them. */
    @JvmField val addressError: Int? = streetError
    @JvmField val address2Error: Int? = null
    @JvmField val zipError: Int? = zipCodeError

    /** Whether the form may be sent: the save button is enabled. */
    @JvmField val isValid: Boolean = isDataValid

    /** Whether the fields show their errors (none set clears them). */
    @JvmField val showFieldErrors: Boolean = true

    /**
     * The card form's billing address check (AddressCoroutine), under the names CardInfoObserver and
     * CheckoutCardInfoListener read: the street's error, and whether both fields passed.
     */
    @JvmField val addressLine1Error: Int? = streetError
    @JvmField val isAddressValid: Boolean = streetError == null && zipCodeError == null
    @JvmField val enabled: Boolean = isAddressValid
    @JvmField val showErrors: Boolean = true

    /** The biometric password sheet's check (PasswordFieldCallback): whether the password passed, and its error. */
    @JvmField val showError: Boolean = isValidPassword
    @JvmField val errorIcon: Int? = passwordError

    /** Whether the form is being sent. */
    var isLoading: Boolean = false

    /** The edit-profile form's errors by field (BuildFormStateJob; EditProfileObserver shows the first one set). */
    @JvmField var firstNameError: Int? = null
    @JvmField var lastNameError: Int? = null
    @JvmField var phoneError: Int? = null
    @JvmField var birthdayError: Int? = null

    /**
     * The edit-profile form's check as BuildFormStateJob builds it (the compiled `<init>` with the mask of the defaults
     * last): first name, last name, e-mail, phone and birthday errors, then whether the form may be sent.
     */
    constructor(firstNameError: Int?, lastNameError: Int?, emailError: Int?, phoneError: Int?, birthdayError: Int?,
                e5: Int?, e6: Int?, e7: Int?, e8: Int?, e9: Int?, e10: Int?, e11: Int?, e12: Int?, isValid: Boolean,
                b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean, b5: Boolean, b6: Boolean, b7: Boolean, b8: Boolean,
                mask: Int) : this(emailError = emailError, isDataValid = isValid) {
        this.firstNameError = firstNameError
        this.lastNameError = lastNameError
        this.phoneError = phoneError
        this.birthdayError = birthdayError
    }
}
