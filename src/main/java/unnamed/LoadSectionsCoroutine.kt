/*
 * Calls refresh on the view model from the main dispatcher, suspending until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReceiverViewModel.loadSections() {
    withContext(Dispatchers.Main) {
        this@loadSections.refresh()
    }
}
