package app.checkout3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The estimate sheet's loaders as app.cart.ViewModelFactory kind 3 launches them (`new CounterLoader(viewModel, null)`):
 * each runs the load of the same name, CounterLoader the total (CounterLoader.kt), DeliveryInfoLoader the service fee,
 * ElapsedTimeCoroutine the tax (ElapsedTimeCoroutine.kt), TimestampLoadJob the points the order spends
 * (TimestampLoadJob.kt), TimestampLoader the cart's subtotal.
 */

class CounterLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CounterLoader(viewModel)
}

class DeliveryInfoLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeliveryInfoLoader(viewModel)
}

class ElapsedTimeCoroutine(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = elapsedTimeCoroutine(viewModel)
}

class TimestampLoadJob(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTimestamp()
}

class TimestampLoader(private val viewModel: BalanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimestampLoader(viewModel)
}

/** ElapsedTimeCoroutine's read (its IO block): the checkout's tax, as the summary step's ReadDurationCoroutine reads it. */
internal fun fetchElapsedTime(viewModel: BalanceViewModel): Long = viewModel.sessionManager.getTaxAmount()

/** TimestampLoadJob's read: runs the compiled block ReadLongSecondCoroutine (the points the order spends). */
internal fun BalanceViewModel.ReadLongSecondCoroutine(): Long =
    app.checkout3.ReadLongSecondCoroutine(this, null).invokeSuspend(Unit) as Long
