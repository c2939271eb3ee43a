/*
 * Switches to the IO dispatcher and runs ShowMessageCoroutine with the route string, suspending
 * the caller until it completes.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigateCoroutine(private val viewModel: ShopViewModel, private val route: String) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, ShowMessageCoroutine(viewModel, route, null) as suspend CoroutineScope.() -> Unit)
    }
}
