package app.order.checkout

import com.braronia.app.core.models.FullOrder

class SpecialInstructionsLoader(private val viewModel: OrderDetailViewModel) {
    suspend fun load() {
        val specialInstructionLine = viewModel.payments.value ?: return
        val data = specialInstructionLine.data ?: return

        viewModel.paymentStore.addItems(data)

        val instructions = viewModel.checkoutSession
        val fullOrder = viewModel.order.value?.data
        instructions.specialInstructions = (fullOrder as FullOrder?)?.getSpecialInstructions()
        instructions.notifySpecialInstructions()
    }
}
