/*
 * Runs applyFilter for the result on the IO dispatcher and suspends until it finishes.
 */
package app.base

import app.checkout5.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterCoroutine(vm: ShopViewModel, result: Result) {
    withContext(Dispatchers.IO) {
        applyFilter(vm, result)
    }
}
