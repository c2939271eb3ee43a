/*
 * Copies the reorder result's items into the cart, then copies the loaded order's special
 * instructions into the checkout session and notifies it, in that order.
 */
package app.order.checkout

import com.braronia.app.core.models.FullOrder

class SpecialInstructionsLoader(private val viewModel: OrderDetailViewModel) {
    suspend fun load() {
        // If there is no reorder result or it has no data, it returns before touching the cart or
        // the instructions.
        val specialInstructionLine = viewModel.resource.value ?: return
        val data = specialInstructionLine.data ?: return

        viewModel.cart.addItems(data as HashMap<app.model.CartItem, ArrayList<app.model.ModifierGroupEntry>?>)

        val instructions = viewModel.checkoutSession
        val fullOrder = viewModel.order.value?.data
        // Becomes null when no order has loaded.
        instructions.specialInstructions = (fullOrder as FullOrder?)?.specialInstructions
        instructions.notifySpecialInstructions()
    }
}
