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
