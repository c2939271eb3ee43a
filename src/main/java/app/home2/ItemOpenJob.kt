package app.home2

import app.base.BaseFragment
import app.model.CartItem
import app.resource.ResourceStatus
import com.braronia.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * A tapped item of the menu page: the full item (its modifier groups) from the current menu
 * (StoreRepository.fetchMenuSettings, GroupMerchantApi.getMenuItem) is handed to the activity's view model
 * (ShopViewModel.selectItem), which opens the item page, as the compiled SettingsObserver does with a loaded item;
 * an item the menu no longer has shows the error.
 */
class ItemOpenJob(private val fragment: HomeFragment, private val itemUuid: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = fragment.feedViewModel.repository.fetchMenuSettings(itemUuid)
        val item = resource.data as CartItem?
        if (resource.status == ResourceStatus.SUCCESS && item != null) {
            fragment.shopViewModel.selectItem(item)
        } else {
            BaseFragment.showErrorDialog(fragment, null, resource.message ?: fragment.getString(R.string.error_item_not_found))
        }
    }
}
