/*
 * Switches to the IO dispatcher and runs EmitFlagTwoCoroutine; BaseFragment.navigateUp uses it as
 * its fallback.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshCoroutine2(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, EmitFlagTwoCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
