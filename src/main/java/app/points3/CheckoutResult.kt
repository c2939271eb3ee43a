package app.points3

/** The outcome of a checkout step: success, or the error as a string resource id or a message. */
class CheckoutResult(@JvmField val success: Boolean?, @JvmField val errorRes: Int? = null, @JvmField val message: String? = null) {
    /** The result as the step-one validations (`CheckoutSubmitCoroutine`) write it: with the payment method (unused). */
    constructor(success: Boolean?, paymentMethod: Any?, errorMessage: String? = null) : this(success, null, errorMessage)

    /** The result as the step-one validations write a failure: its message. */
    constructor(errorMessage: String?, success: Boolean?) : this(success, null, errorMessage)

    /** The result as the summary's store check writes a closed store (ErrorDisplayer): its message. */
    constructor(success: Boolean?, msg: String?) : this(success, null, msg)

    /** The error's string resource, as the guest form's checks read it (`LoginFlowHandler`). */
    val messageRes: Int? get() = errorRes
}
