/*
 * Runs userLoader on the IO dispatcher, so its repository read and its preference write both
 * happen there.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.userRefresher() = withContext(Dispatchers.IO) {
    userLoader()
}
