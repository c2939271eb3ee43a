package app.cart

import app.event.Event
import app.settings.SettingsManager
import app.state.ShowPromptEvent
import com.braronia.app.core.models.AppSettingsKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the cart's order button launches (OrderButtonListener kind 0): the cart's items are checked
 * (`CartManager.validateAllItems`: an item whose options no longer hold, or go on to the checkout) and the answer is
 * handed to the main screen (`checkoutEvent`, MainObserver kind 2). Going on, the rewards sheet is offered first
 * (`ShowPromptEvent(true)`) when the customer has unused discounted items that aren't in the cart, unless the cart holds
 * one already and the merchant allows only one (the rule of `checkout2/CheckoutPipeline.kt`).
 */
class OrderSource(private val viewModel: CartViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var event = viewModel.cartSummary.validateAllItems()
        if (event is ShowPromptEvent) {
            val chosen = viewModel.cartSummary.items.filter { it.hasCustomNote() }.map { it.customNote }
            val unused = viewModel.cartRepository.getUnusedDiscountedItems()?.filterNot { it.uuid in chosen }
            val settings = SettingsManager.getInstance(viewModel.application).getSettings()
            event = ShowPromptEvent(!unused.isNullOrEmpty() && (chosen.isEmpty() || AppSettingsKt.allowMultiDiscountedItems(settings)))
        }
        viewModel.checkoutEvent.postValue(Event(event))
    }
}
