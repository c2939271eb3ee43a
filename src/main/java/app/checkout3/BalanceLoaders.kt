package app.checkout3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The estimate sheet's loaders as app.cart.ViewModelFactory kind 3 launches them (`new CounterLoader(viewModel, null)`).
 * DeliveryInfoLoader and TimestampLoader run the loads of the same names (the service fee, the cart's subtotal); the
 * others' loads don't build (CounterLoader.kt, ElapsedTimeCoroutine.kt, TimestampLoadJob.kt are left out), so they
 * read the amounts as the sheet does ([BalanceViewModel.refresh]).
 */

class CounterLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

class DeliveryInfoLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeliveryInfoLoader(viewModel)
}

class ElapsedTimeCoroutine(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

class TimestampLoadJob(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

class TimestampLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimestampLoader(viewModel)
}
