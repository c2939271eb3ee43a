/*
 * Runs the checkout checks one after another on the IO dispatcher and turns the outcome into a
 * single event passed to the view model's checkoutEvent. An item removal prompt from the items
 * check takes precedence; otherwise the first failed check, in a fixed order, becomes a message
 * prompt. Any such prompt ends the run. When every check passes, it instead sends a
 * ShowPromptEvent whose flag depends on unused discounted items, the cart's discounted items and
 * the additional requirements setting.
 */
package app.checkout2


import app.cardcheckout.i
import app.event.Event
import app.result.Result
import app.state.DialogEvent
import app.state.ItemRemovePrompt
import app.state.MessagePrompt
import app.state.ShowPromptEvent
import com.braronia.app.core.models.AppSettingsKt.allowCheckoutDiscountedItemAlone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CheckoutPipeline(
    private val viewModel: MainViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each withContext suspends until its block returns, so every check runs in full and in
        // sequence, even after an earlier one has failed, despite the Deferred names.
        val itemsResult = withContext(Dispatchers.IO) {
            ItemsLoader(viewModel).invoke()
        }

        // Read once here and handed to the selection check below.
        val canCheckoutDiscountedItemWithItemAlone = allowCheckoutDiscountedItemAlone(
            viewModel.appSettingsStore.getSettings()
        )

        val selectionCheckDeferred = withContext(Dispatchers.IO) {
            SelectionCheckContinuation(
                viewModel,
                canCheckoutDiscountedItemWithItemAlone, null
            ).invokeSuspend(Unit)
        }
        val emptyOrderCheckDeferred = withContext(Dispatchers.IO) {
            EmptyOrderCheckCoroutine(viewModel, null).invokeSuspend(Unit)
        }
        val orderTypeValidationDeferred = withContext(Dispatchers.IO) {
            OrderTypeValidationCoroutine(viewModel, null).invokeSuspend(Unit)
        }
        val amountRangeDeferred = withContext(Dispatchers.IO) {
            AmountRangeCoroutine(viewModel, null).invokeSuspend(Unit)
        }
        val stockCheckDeferred = withContext(Dispatchers.IO) {
            StockValidator(viewModel).invoke()
        }
        // an address check that no file holds (app.checkout2.AddressesViewModel: nothing shows what it checks)
        // val addressCheckDeferred = withContext(Dispatchers.IO) {
        //     AddressesViewModel(viewModel).invoke()
        // }

        // the items' check answers ShowPromptEvent(false) when they all hold: only its removal prompt stops the other checks
        val event = if (itemsResult is ItemRemovePrompt) {
            itemsResult 
        } else {
            // Branch order sets priority: if the empty order check and the stock check both fail,
            // only the empty order message is shown.
            when {
                // A null messageResId skips the string lookup, so a MessagePrompt is still built,
                // with null.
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
                // addressCheckDeferred is Result.ErrorResult ->
                //     MessagePrompt(addressCheckDeferred.message)
                else -> ShowPromptEvent(showPrompt = false)
            }
        }

        // Only the final else branch yields a ShowPromptEvent, so the discount prompt below is
        // reached only when all checks passed.
        if (event !is ShowPromptEvent) {
            viewModel.checkoutEvent.i(Event(event))
            return
        }

        // Collects the customNote of each cart item with a discount applied; the `!!` throws if
        // any such note is null.
        val unselectedRequiredItems = viewModel.accountStore.items
            .filter { it.isDiscountApplied() }
            .map { it.customNote!! }
            .ifEmpty {
                mutableListOf()
            }

        // Unused discounted items whose uuid is not among those notes; null if the repository
        // returns null.
        val discountedItemCanCheckoutWithItemAlone =
            viewModel.repository.getUnusedDiscountedItems()
                ?.filterNot { it.uuid in unselectedRequiredItems }

        val additionalRequirements = viewModel.appSettingsStore.getSettings().additionalRequirements

        // The flag is true only when at least one such item remains and either the cart has no
        // discounted item or the settings allow multiple discounts, with a null
        // additionalRequirements counting as false. Example: two unused items, one of them matched
        // by a cart note, leave one item, so the flag follows allowsMultipleDiscounts.
        viewModel.checkoutEvent.i(
            Event(
                ShowPromptEvent(
                    !discountedItemCanCheckoutWithItemAlone.isNullOrEmpty() &&
                            (unselectedRequiredItems.isEmpty() || additionalRequirements?.allowsMultipleDiscounts() ?: false)

                )
            )
        )

        val subtotal = viewModel.accountStore.calculateSubtotal()

        // viewModel.cartTotals.updateSubtotal(subtotal) (no file holds or reads a cartTotals)
    }
}
