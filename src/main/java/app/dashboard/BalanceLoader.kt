package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.MoneyUtils

suspend fun TipViewModel.balanceLoader() {
    val value = withContext(Dispatchers.IO) { LoadMaximumAmountCoroutine(this@balanceLoader, null).invokeSuspend(Unit) as Long }
    pointsAmount.value = value
    subtotal.value = preference.cart.calculateSubtotal()
    taxAmount.value = preference.getTaxAmount()
    serviceFee.value = preference.getServiceFee()
    discount.value = Pair(preference.coupon?.code ?: "", preference.getCouponAmount())
    paymentText.value = preference.selectedPayment?.label
    totalAmount.value = preference.computeSubtotal()
}

/** The block [TipViewModel.refreshSummary] launches (`new BalanceLoader(this, null)`): the summary's amounts, as the
 *  checkout computes them (the points' value, the cart's subtotal before the coupon, tax, service fee, coupon, payment,
 *  total with the tip). */
class BalanceLoader(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.balanceLoader()
}
