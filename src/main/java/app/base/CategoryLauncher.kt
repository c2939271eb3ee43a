/*
 * Runs a CategoryEmitter for the held view model and category on Dispatchers.IO, and suspends the
 * caller until that block returns.
 */
package app.base

import com.braronia.app.core.models.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryLauncher(
    private val viewModel: ShopViewModel,
    private val category: Category
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, CategoryEmitter(viewModel, category, null) as suspend CoroutineScope.() -> Unit)
    }
}
