/*
 * Stores new checkout settings, resets state, auto-selects a lone order type, then notifies cart
 * listeners on the main thread.
 */
package app.checkout5

import app.model.CheckoutOption
import com.braronia.app.core.models.CheckoutSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutManager.saveSettings(
    orderConfig: CheckoutOption,
    timeZone: String,
    isDelivery: Boolean?,
    defaultOrderTypeName: String?,
    checkoutSettings: CheckoutSettings
)
 {
        this.orderConfig = orderConfig
        this.timeZone = timeZone
        this.isDelivery = isDelivery
        this.defaultOrderTypeName = defaultOrderTypeName
        this.checkoutSettings = checkoutSettings

        clearAll()

        // Only a list of exactly one order type picks a selection; empty, null or larger lists
        // leave selectedOrderType as it is.
        getAvailableOrderTypes()?.takeIf { it.size == 1 }?.let {
            selectedOrderType = it[0]
        }

        selectedOrderType?.apply {
            selected = true
        }

    // Only the listener notification is moved to Dispatchers.Main; the field updates above run in
    // the caller's context.
    withContext(Dispatchers.Main) {
        cart.notifyListeners(cart.items)
    }
}
