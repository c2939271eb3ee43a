/*
 * Runs checkoutSubmit on the IO dispatcher. LaunchSubmitCoroutine wraps that call as a suspend
 * function object so a coroutine builder can launch it, and it ignores the scope it receives.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel.launchSubmit() =
    withContext(Dispatchers.IO) {
        checkoutSubmit()
    }

/** The block the step's submit (StepOneClickListener, default kind) launches: [launchSubmit]. */
class LaunchSubmitCoroutine(private val viewModel: CheckoutViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.launchSubmit()
}
