package app.tickets.checkout

import androidx.lifecycle.Observer

/**
 * An [Observer] that hands each value to a function. [kind] is the number that the call sites pass
 * with the function; the observer does the same for every kind.
 */
class FunctionObserver<T> @JvmOverloads constructor(
    @JvmField val kind: Int = 0,
    private val function: (T) -> Any?
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
