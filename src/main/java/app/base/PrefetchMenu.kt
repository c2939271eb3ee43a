package app.base

import com.braronia.app.core.models.AppNavMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchMenu(repository: ShopViewModel, menu: AppNavMenu) {
    withContext(Dispatchers.IO) { PrefetchMenuWork(repository, menu) }
}

/** The block the menus sheet launches for a tapped row (`new PrefetchMenu(viewModel, menu, null)`): runs [PrefetchMenu]. */
class PrefetchMenu(private val viewModel: ShopViewModel, private val menu: AppNavMenu, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchMenu(viewModel, menu)
}
