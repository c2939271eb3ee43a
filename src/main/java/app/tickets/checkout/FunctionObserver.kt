package app.tickets.checkout

import androidx.lifecycle.Observer

/**
 * An [Observer] that hands each value to a function. [kind] is the number that the call sites pass
 * with the function; the observer does the same for every kind.
 */
class FunctionObserver<T>(
    @JvmField val kind: Int,
    private val function: (T) -> Any?
) : Observer<T> {
    constructor(function: (T) -> Any?) : this(0, function)

    override fun onChanged(value: T) {
        function(value)
    }
}
