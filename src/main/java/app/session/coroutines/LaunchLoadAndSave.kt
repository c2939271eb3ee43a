/*
 * Runs loadAndSaveUser on the IO dispatcher and suspends until it finishes.
 */
package app.session.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InfoViewModel.launchLoadAndSave() {
    withContext(Dispatchers.IO) { loadAndSaveUser() }
}
