package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryCoroutine(vm: ShopViewModel, listingCode: String?) {
    withContext(Dispatchers.IO) {
        queryListing(vm, listingCode)
    }
}
