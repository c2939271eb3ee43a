package app.event

/** A value handed to an observer once: a message, a result or a navigation that must not fire again when the screen is rebuilt. */
open class Event<out T>(@JvmField val content: T) {
    @JvmField
    var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }

    fun peekContent(): T = content
}
