package app.result

/** What a repository call gives back: the data, or the error message to show. */
sealed class Result<out T>(@JvmField val data: T?) {
    /** The data, null on an error. */
    fun value(): T? = data

    /** The error's message, null on a success. */
    fun error(): String? = (this as? ErrorResult)?.message

    /** [value] and [error] under the names the ticket actions call. */
    fun getOrNull(): T? = data
    fun errorMessage(): String? = error()

    /** [error] under the name LoadLocationByMerchant calls. */
    fun message(): String? = error()

    /** [value] under the name StockValidator reads the store's stock by. */
    fun dataOrNull(): T? = data

    /** The outcomes under the nested names LoadStatusCoroutine and CheckoutPipeline read (`Result.Success`, `Result.ErrorResult`, `Result.CouponDismissed`). */
    typealias Success<T> = app.result.Success<T>
    typealias ErrorResult = app.result.ErrorResult
    typealias CouponDismissed = app.result.CouponDismissed
}

class Success<out T>(data: T) : Result<T>(data)

class ErrorResult(@JvmField val message: String?) : Result<Nothing>(null) {
    /** The message, as the ticket actions read it. */
    val error: String? get() = message
}

/** An error given as a string resource id. */
class CouponDismissed(@JvmField val messageId: Int?) : Result<Nothing>(null) {
    /** The same under the name the checkout's coupon emitter (app.cart.CouponMessageContinuation) reads. */
    @JvmField val messageResId: Int? = messageId
}
