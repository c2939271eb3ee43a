package ordering

import app.checkout3.CheckoutViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched when the session expires or the account is deleted: the checkout's state is dropped (as `RefreshDataSource`). */
class ResetSessionTask(private val viewModel: CheckoutViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.session.reset()
}

/** Launched on a `SyncSettingsEvent`: the checkout reloads what it shows. */
class SyncSettingsTask(private val viewModel: CheckoutViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
