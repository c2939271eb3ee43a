/*
 * Builds a CheckoutCalculator bound to a given Context, starting with an empty listener list.
 */
package app.tickets.checkout

import android.content.Context

val ADAPTER_FACTORY = { context: Context ->
    CheckoutCalculator().apply {
        this.context = context
        this.listeners = arrayListOf<Any>()
    }
}
