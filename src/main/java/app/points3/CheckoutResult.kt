package app.points3

/** The outcome of a checkout step: success, or the error as a string resource id or a message. */
class CheckoutResult(@JvmField val success: Boolean?, @JvmField val errorRes: Int? = null, @JvmField val message: String? = null)
