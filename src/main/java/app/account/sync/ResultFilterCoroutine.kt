package app.account.sync


import app.event.Event
import androidx.lifecycle.viewModelScope
import app.model.OrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun resultFilterCoroutine(_viewModel: WalletViewModel, params: OrderType) {
    val result = withContext(Dispatchers.IO) {
        SyncUserJob(_viewModel, params)
    }
    _viewModel.errorMessageLive.value = Event(result)
    if (result is CardPayment) {
        _viewModel.viewModelScope.launch { OrderSource(_viewModel) }
        // Clear the selected payment when it is no longer among the available payment methods
        val paymentMethodsList = _viewModel.sessionManager.getPaymentMethodsList()
        val selectedPayment = _viewModel.sessionManager.getSelectedPayment()
        val hasNonCashPayment =
            paymentMethodsList.any { it == selectedPayment }
        if (!hasNonCashPayment) {
            _viewModel.sessionManager.setCreditCard(null)
            _viewModel.sessionManager.setSelectedPayment(null)
            _viewModel.sessionManager.notifyPaymentChanged()
        }

        _viewModel.viewModelScope.launch { SaveCardIdentifiers(_viewModel) }
    }
}
