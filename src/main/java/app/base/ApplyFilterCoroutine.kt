/*
 * Switches to the IO dispatcher and runs EmitUpdateCoroutine there with the view model and the
 * chosen promotion, suspending the caller until it completes.
 */
package app.base

import app.model.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFilterCoroutine(private val viewModel: ShopViewModel, private val filter: Promotion) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, EmitUpdateCoroutine(viewModel, filter, null) as suspend CoroutineScope.() -> Unit)
    }
}
