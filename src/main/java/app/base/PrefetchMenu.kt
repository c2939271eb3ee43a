package app.base

import com.braronia.app.core.models.AppNavMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchMenu(repository: ShopViewModel, menu: AppNavMenu) {
    withContext(Dispatchers.IO) { PrefetchMenuWork(repository, menu) }
}
