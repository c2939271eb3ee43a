package app.resource

/** A value that the screens observe while it loads from the device or the back end: its status, its data and a message. */
class Resource<out T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null
) {
    /** Whether the value loaded (the reorder's stock load asks before it goes on). */
    fun isSuccessful(): Boolean = status == ResourceStatus.SUCCESS

    /** Taken apart as (status, data, message), as the reorder reads a fetched menu item. */
    operator fun component1(): ResourceStatus = status
    operator fun component2(): T? = data
    operator fun component3(): String? = message

    companion object {
        /** No data yet, nothing wrong (the ticket checkout's card before one is chosen: ClearStateCoroutine). */
        @JvmField
        val EMPTY: Resource<Any> = Resource(ResourceStatus.SUCCESS, null, null)

        /** The statuses under the names the checkout's emitters (app.cart.CouponMessageContinuation, StateEmitter) hand their Resource makers. */
        @JvmField
        val DEFAULT: ResourceStatus = ResourceStatus.SUCCESS
        @JvmField
        val ERROR: ResourceStatus = ResourceStatus.ERROR

        @JvmStatic
        @JvmOverloads
        fun <T> success(value: T?, message: String? = null): Resource<T> = Resource(ResourceStatus.SUCCESS, value, message)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(ResourceStatus.ERROR, data, message)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        /** Nothing to show: the home's refreshers hand it over when their card has no data (a guest's balance), hiding it. */
        @JvmStatic
        fun <T> empty(): Resource<T> = Resource(ResourceStatus.NOT_FOUND, null, null)

        @JvmStatic
        fun <T> notFound(): Resource<T> = Resource(ResourceStatus.NOT_FOUND, null, null)
    }
}
