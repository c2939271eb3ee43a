package app.functions

import androidx.lifecycle.Observer

/** A callback of one value, which may also observe a LiveData directly (AddressesActivity's AddressesCallback kind 1). */
interface Callback1 : (Any?) -> Any?, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
