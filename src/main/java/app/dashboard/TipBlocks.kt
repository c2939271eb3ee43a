package app.dashboard

import app.model.LoyaltyProgram
import app.model.PointsRule
import app.model.ServiceFee
import kotlinx.coroutines.CoroutineScope

// The bodies of the summary's compiled read blocks, as its loaders run them on the IO dispatcher (CountLoader,
// RefreshStatusTask, PageLoadTask). The loaders hand over the scope they run in; the blocks read the view model only.

/** ReadDurationCoroutine: the checkout's tax. */
fun TipViewModel.readDurationCoroutine(): Long = ReadDurationCoroutine(this, null).invokeSuspend(Unit) as Long

/** ReadTotalCoroutine: the store's service fee. */
fun TipViewModel.readTotalCoroutine(scope: CoroutineScope): ServiceFee? =
    ReadTotalCoroutine(this, null).invokeSuspend(Unit) as ServiceFee?

/** LoadSavedCardsCoroutine: the loyalty program of the saved settings. */
fun TipViewModel.loadSavedCardsCoroutine(scope: CoroutineScope): LoyaltyProgram? =
    LoadSavedCardsCoroutine(this, null).invokeSuspend(Unit) as LoyaltyProgram?

/** LoadPaymentMethodsCoroutine: the loyalty program's purchase rule. */
fun TipViewModel.loadPaymentMethodsCoroutine(scope: CoroutineScope): PointsRule? =
    LoadPaymentMethodsCoroutine(this, null).invokeSuspend(Unit) as PointsRule?

/** ReadLastAmountCoroutine: the points the checkout uses (none: 0). */
fun TipViewModel.readLastAmountCoroutine(scope: CoroutineScope): Long = ReadLastAmountCoroutine(this, null).invokeSuspend(Unit) as Long

/** ReadFeeCoroutine: the subtotal the points can cover. */
fun TipViewModel.readFeeCoroutine(scope: CoroutineScope): Long = ReadFeeCoroutine(this, null).invokeSuspend(Unit) as Long

/** ComputeRangeAmountCoroutine: what [points] are worth on [subtotal]. */
fun TipViewModel.computeRangeAmountCoroutine(scope: CoroutineScope, points: Long, subtotal: Long): Long =
    ComputeRangeAmountCoroutine(this, points, subtotal, null).invokeSuspend(Unit) as Long

/** ReadPendingAmountCoroutine: the points' label. */
fun TipViewModel.readPendingAmountCoroutine(scope: CoroutineScope): String =
    ReadPendingAmountCoroutine(this, null).invokeSuspend(Unit) as String

// The blocks the summary's other loaders run on the IO dispatcher (CounterUpdateTask, TimerUpdateTask, DataRefresher,
// DurationLoader, ServerTimeLoader, ErrorDisplayer, LatencyLoader, PageLoader, ScheduleUpdater, SyncDataLoader).

/** CacheSizeCoroutine: the cart's subtotal. */
fun TipViewModel.cacheSizeCoroutine(scope: CoroutineScope): Long = CacheSizeCoroutine(this, null).invokeSuspend(Unit) as Long

/** TotalSizeCoroutine: the total with the tip. */
fun TipViewModel.totalSizeCoroutine(scope: CoroutineScope): Long = TotalSizeCoroutine(this, null).invokeSuspend(Unit) as Long

/** EmitPaymentStateCoroutine: posts the payment's check on paymentStateEvent. */
fun TipViewModel.emitPaymentStateCoroutine() { EmitPaymentStateCoroutine(this, null).invokeSuspend(Unit) }

/** ReadTimestampCoroutine: the points the order spends. */
fun TipViewModel.readTimestampCoroutine(): Long = ReadTimestampCoroutine(this, null).invokeSuspend(Unit) as Long

/** LoadMinimumAmountCoroutine: the tip. */
fun TipViewModel.loadMinimumAmountCoroutine(): Long = LoadMinimumAmountCoroutine(this, null).invokeSuspend(Unit) as Long

/** PostSuccessResultCoroutine: the order may go. */
fun TipViewModel.postSuccessResultCoroutine() { PostSuccessResultCoroutine(this, null).invokeSuspend(Unit) }

/** ResetSelectionCoroutine, SelectTipIndexCoroutine, ApplySelectedTipCoroutine, PublishStatusCoroutine: as their
 *  launchers run them. */
fun TipViewModel.resetSelectionCoroutine() { ResetSelectionCoroutine(this, null).invokeSuspend(Unit) }
fun TipViewModel.selectTipIndexCoroutine(index: Int) { SelectTipIndexCoroutine(this, index, null).invokeSuspend(Unit) }
fun TipViewModel.applySelectedTipCoroutine(timeout: Long?) { ApplySelectedTipCoroutine(this, timeout, null).invokeSuspend(Unit) }
fun TipViewModel.publishStatusCoroutine() { PublishStatusCoroutine(this, null).invokeSuspend(Unit) }

/** TipViewModel.paymentStateEvent: a MutableLiveData its block posts on from the IO dispatcher (`post`). */
class PaymentStateEvent : androidx.lifecycle.MutableLiveData<Any?>() {
    fun post(value: Any?) = postValue(value)
}

/** The blocks TipViewModel launches (`new DataRefresher(this, null)` ...): each runs the load of its name. */
class DataRefresher(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dataRefresher()
}

class CounterUpdateTask(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.counterUpdateTask()
}

class TimerUpdateTask(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.timerUpdateTask()
}

class DurationLoader(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.durationLoader()
}

class ServerTimeLoader(private val viewModel: TipViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadServerTime()
}
