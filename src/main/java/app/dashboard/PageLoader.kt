/*
 * Runs selectTipIndexCoroutine with the given index on the IO dispatcher and returns its result.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.pageLoader(index: Int) = withContext(Dispatchers.IO) {
    selectTipIndexCoroutine(index)
}
