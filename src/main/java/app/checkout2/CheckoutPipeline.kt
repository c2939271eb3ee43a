package app.checkout2


import app.event.Event
import app.state.DialogEvent
import app.state.MessagePrompt
import app.state.ShowPromptEvent
import com.braronia.app.core.models.allowCheckoutDiscountedItemAlone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutPipeline(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val itemsResult = withContext(Dispatchers.IO) {
            ItemsLoader(viewModel).invoke()
        }

        val canCheckoutDiscountedItemWithItemAlone = allowCheckoutDiscountedItemAlone(
            viewModel.appSettingsStore.getSettings()
        )

        val selectionCheckDeferred = withContext(Dispatchers.IO) {
            SelectionCheckContinuation(
                viewModel,
                canCheckoutDiscountedItemWithItemAlone
            ).invoke()
        }
        val emptyOrderCheckDeferred = withContext(Dispatchers.IO) {
            EmptyOrderCheckCoroutine(viewModel).invoke()
        }
        val orderTypeValidationDeferred = withContext(Dispatchers.IO) {
            OrderTypeValidationCoroutine(viewModel).invoke()
        }
        val amountRangeDeferred = withContext(Dispatchers.IO) {
            AmountRangeCoroutine(viewModel).invoke()
        }
        val stockCheckDeferred = withContext(Dispatchers.IO) {
            StockValidator(viewModel).invoke()
        }
        val addressCheckDeferred = withContext(Dispatchers.IO) {
            AddressesViewModel(viewModel).invoke()
        }

        val event = if (itemsResult is DialogEvent) {
            itemsResult 
        } else {
            when {
                selectionCheckDeferred is Result.CouponDismissed ->
                    selectionCheckDeferred.messageResId?.let<Int, String> { viewModel.context.getString(it) }
                        .let { app.state.MessagePrompt(it) }
                emptyOrderCheckDeferred is Result.ErrorResult ->
                    MessagePrompt(emptyOrderCheckDeferred.message)
                orderTypeValidationDeferred is Result.ErrorResult -> MessagePrompt(
                    orderTypeValidationDeferred.message
                )
                amountRangeDeferred is Result.ErrorResult -> MessagePrompt(
                    amountRangeDeferred.message
                )
                stockCheckDeferred is Result.ErrorResult -> MessagePrompt(
                    stockCheckDeferred.message
                )
                addressCheckDeferred is Result.ErrorResult ->
                    MessagePrompt(addressCheckDeferred.message)
                else -> ShowPromptEvent(showPrompt = false)
            }
        }

        if (event !is ShowPromptEvent) {
            viewModel.checkoutEvent.i(Event(event))
            return
        }

        val unselectedRequiredItems = viewModel.accountStore.items
            .filter { it.isDiscountApplied() }
            .map { it.customNote!! }
            .ifEmpty {
                mutableListOf()
            }

        val discountedItemCanCheckoutWithItemAlone =
            viewModel.repository.getUnusedDiscountedItems()
                ?.filterNot { it.uuid in unselectedRequiredItems }

        val additionalRequirements = viewModel.appSettingsStore.getSettings().additionalRequirements

        viewModel.checkoutEvent.i(
            Event(
                ShowPromptEvent(
                    !discountedItemCanCheckoutWithItemAlone.isNullOrEmpty() &&
                            (unselectedRequiredItems.isEmpty() || additionalRequirements?.allowsMultipleDiscounts() ?: false)

                )
            )
        )

        val subtotal = viewModel.accountStore.calculateSubtotal()

        viewModel.cartTotals.updateSubtotal(subtotal)
    }
}
