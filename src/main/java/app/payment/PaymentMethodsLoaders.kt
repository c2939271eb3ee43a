package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** app.cart.ViewModelFactory kind 28's first load: the checkout's payment methods ([PaymentViewModel.fetchPaymentMethods]). */
class LoadPaymentMethodsCoroutine(private val viewModel: PaymentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPaymentMethods()
}

/** Kind 28's second launch: the list again as the checkout's payment stands ([PaymentViewModel.fetchPaymentMethods]). */
class RefreshPaymentMethodsCoroutine(private val viewModel: PaymentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPaymentMethods()
}
