package app.account.sync

import app.model.OrderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The compiled blocks of the checkout's first step under the names the Kotlin launch blocks call them
 * (ProcessResultCoroutine, RefreshAddressCoroutine, LoadOrderTypesAction); each runs its block as the original did.
 */

/** Keeps the points the checkout uses when [shouldApply] (the balance covers them), else uses none (ApplyTimeoutContinuation). */
internal suspend fun applyTimeoutContinuation(shouldApply: Boolean, viewModel: CheckoutViewModel) = coroutineScope {
    (ApplyTimeoutContinuation(shouldApply, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
}

/** Shows whether the order is delivered and its address (EmitPaymentStatusContinuation). */
internal suspend fun CheckoutViewModel.emitPaymentStatus(status: Pair<*, *>) = coroutineScope {
    (EmitPaymentStatusContinuation(this@emitPaymentStatus, status, null) as suspend CoroutineScope.() -> Unit)(this)
}

/** The checkout's order types (CartSummaryLoader), as LoadOrderTypesAction loads them before it offers them. */
class LoadSettingsAction(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(): ArrayList<OrderType>? = coroutineScope {
        (CartSummaryLoader(viewModel, null) as suspend CoroutineScope.() -> ArrayList<OrderType>?)(this)
    }
}
