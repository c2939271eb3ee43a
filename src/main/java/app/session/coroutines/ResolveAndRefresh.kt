/*
 * Sets displayName on the IO dispatcher, then notifies in the caller's own coroutine context.
 */
package app.session.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InfoViewModel.resolveAndRefresh(text: String) {
    withContext(Dispatchers.IO) { resolveDisplayName(text) }
    notifySessionChanged()
}
