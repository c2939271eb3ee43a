package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryCoroutine(vm: ShopViewModel, listingCode: String?) {
    withContext(Dispatchers.IO) {
        queryListing(vm, listingCode)
    }
}

/** ShopViewModel.searchProducts' job: the listing asked for by its code. */
class QueryCoroutine(private val vm: ShopViewModel, private val listingCode: String?, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = queryCoroutine(vm, listingCode)
}

/** The only code asked for is an order's (the home's last order card, OrderClickListener): its details open (ShopViewModel.openOrder). */
private suspend fun queryListing(vm: ShopViewModel, listingCode: String?) =
    withContext(Dispatchers.Main) { if (listingCode != null) vm.openOrder(listingCode) }
