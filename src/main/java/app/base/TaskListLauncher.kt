/*
 * Runs an ItemsEmitter with the held view model and task list on Dispatchers.IO, and suspends the
 * caller until that block completes.
 */
package app.base

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskListLauncher(
    private val viewModel: ShopViewModel,
    private val tasks: ArrayList<Any?>
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, ItemsEmitter(viewModel, tasks, null) as suspend CoroutineScope.() -> Unit)
    }
}
