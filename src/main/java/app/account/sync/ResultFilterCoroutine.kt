/*
 * Runs SyncUserJob for the given order type on the IO dispatcher and publishes its CheckoutOutcome
 * as an Event. For a CardPayment outcome, it also drops a selected payment missing from the
 * session's list, then starts SaveCardIdentifiers without waiting for it.
 */
package app.account.sync


import app.event.Event
import androidx.lifecycle.viewModelScope
import app.model.OrderType
import app.validation.CardPayment
import app.validation.CheckoutOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun resultFilterCoroutine(_viewModel: WalletViewModel, params: OrderType) {
    val result = withContext(Dispatchers.IO) {
        // The cast throws ClassCastException if the job returns anything other than a
        // CheckoutOutcome.
        SyncUserJob(_viewModel, params, null).invokeSuspend(Unit) as CheckoutOutcome
    }
    // This runs after withContext returns, on the caller's dispatcher, which LiveData requires to
    // be the main thread.
    _viewModel.errorMessageLive.value = Event(result)
    if (result is CardPayment) {
        // _viewModel.viewModelScope.launch { OrderSource(_viewModel) } (a block of this package that is missing)
        // Clear the selected payment when it is no longer among the available payment methods
        val paymentMethodsList = _viewModel.sessionManager.getPaymentMethodsList()
        val selectedPayment = _viewModel.sessionManager.selectedPayment
        val hasNonCashPayment =
            paymentMethodsList.any { it == selectedPayment }
        if (!hasNonCashPayment) {
            _viewModel.sessionManager.setCreditCard(null)
            _viewModel.sessionManager.selectedPayment = null
            _viewModel.sessionManager.notifyPaymentChanged()
        }

        // This is launched after any clearing, so it sees the updated session.
        _viewModel.viewModelScope.launch { SaveCardIdentifiers(_viewModel)() }
    }
}

