/*
 * Runs loadPage for the page on the IO dispatcher, suspending meanwhile.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pageLoadCoroutine(vm: ShopViewModel, page: Int) {
    withContext(Dispatchers.IO) {
        loadPage(vm, page)
    }
}
