package app.repository

import androidx.lifecycle.Observer

/** An [Observer] that hands each value to [onChange] (the observers LocationMapFragment passes). */
class ObserverAdapter<T>(private val onChange: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onChange(value)
}
