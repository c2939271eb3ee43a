package app.home2

import kotlinx.coroutines.CoroutineScope

/**
 * A tapped item of the menu page: the full item (its modifier groups) from the current menu
 * (StoreRepository.fetchMenuSettings, GroupMerchantApi.getMenuItem) goes to the category page's ItemsObserver (case 2),
 * which hands it to the activity's view model (ShopViewModel.addToCart, selectItem), which opens the item page; an item
 * the menu no longer has shows the error.
 */
class ItemOpenJob(private val fragment: HomeFragment, private val itemUuid: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = fragment.feedViewModel.repository.fetchMenuSettings(itemUuid)
        ItemsObserver(fragment, 2).invoke(resource)
    }
}
