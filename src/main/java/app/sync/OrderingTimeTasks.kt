package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The blocks OrderingTimeViewModel and OrderingTimeClickListener launch (missing classes): each runs the suspend
 * function of its name in this package, which hands the compiled loader to withContext.
 */

/** The store's status line (StoreStatusLoader). */
class RefreshContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshContinuation(viewModel)
}

/** The days and their times (OpeningStatusLoader). */
class ClearCacheContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClearCacheContinuation(viewModel)
}

/** The store's hours (OpeningHoursLoader). */
class SaveUserContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveUserContinuation(viewModel)
}

/** Whether the store is open (StoreOpenStatusLoader). */
class FetchSettingsContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchSettingsContinuation(viewModel)
}

/** Whether orders are taken while closed (DeliveryAvailabilityLoader). */
class UploadContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UploadContinuation(viewModel)
}

/** The sheet's button: the chosen day and time into the checkout (SaveSelectedTimeJob). */
class SyncContinuation(private val viewModel: OrderingTimeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SyncContinuation(viewModel)
}
