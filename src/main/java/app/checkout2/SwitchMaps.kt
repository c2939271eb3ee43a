package app.checkout2

import app.checkout5.MessageState

/**
 * The chosen store's status for the cart's Checkout, from the checkout settings DeliveryLauncher has just loaded
 * (CheckoutManager.getStoreStatus): open, closed but taking orders for later, or closed. MainActivityObserver kind 10
 * follows it.
 */
class SwitchMaps(private val viewModel: MainViewModel) {
    operator fun invoke(): MessageState = viewModel.deliverySettings.getStoreStatus()
}
