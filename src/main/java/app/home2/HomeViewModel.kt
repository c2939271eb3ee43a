package app.home2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base.SettingsViewModel
import app.model.CheckoutOption
import app.prefs.loadGlobalSettings
import app.repository.StoreRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.status.StockStatusManager
import com.braronia.app.core.models.StockData
import app.analytics.AnalyticsLogger
import app.model.CartItem
import com.braronia.app.core.models.Category
import com.braronia.app.core.models.Item
import com.braronia.app.core.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The menu page's view model (factory kind 26 makes it with a StoreRepository; its class is missing, this keeps what
 * the menu page and its loaders use): the current location, its menus, the one MenuLoader picks, and that menu's
 * categories (selectedStoreFetcher).
 */
open class HomeViewModel(app: Application, @JvmField val repository: StoreRepository) : SettingsViewModel(app) {

    @JvmField
    val locationLiveData: LiveData<Location?> = repository.observeCurrentLocation()

    /**
     * The current location's menus, stored with the one to show marked current (StoreRepository.loadMenus). The
     * recovered API has no call for a location's menus; the configuration the splash saved lists them.
     */
    @JvmField
    val menus: LiveData<Resource<List<CheckoutOption>?>> = locationLiveData.switchMap { location ->
        liveData {
            if (location == null) {
                emit(Resource.notFound())
                return@liveData
            }
            emit(Resource.loading())
            val configured = loadGlobalSettings(application)?.brandedApp?.locations
                ?.firstOrNull { it.uuid == location.uuid }?.menus ?: ArrayList()
            emit(Resource.success(repository.loadMenus(location.uuid, configured)))
        }
    }

    @JvmField
    val selectedOption: LiveData<Resource<CheckoutOption?>> =
        menus.switchMap { liveData { MenuLoader(this, it, application, this@HomeViewModel) } }

    @JvmField
    val categoriesState: LiveData<Resource<List<Category>?>> = selectedOption.switchMap { option ->
        liveData {
            if (locationLiveData.value == null) {
                emit(Resource.notFound()) // MenuLoader waits (loading) while there is no store
            } else if (option.status != ResourceStatus.SUCCESS || option.data == null) {
                emit(Resource(option.status, null, option.message))
            } else {
                emit(Resource.loading())
                @Suppress("UNCHECKED_CAST")
                emit(selectedStoreFetcher(this@HomeViewModel) as Resource<List<Category>?>)
            }
        }
    }

    /**
     * The search page's query (SettingsObserver sets it) and the items of the current menu that match it: the
     * search waits, as the categories do, for the menu MenuLoader picks and stores as current.
     */
    @JvmField
    val categoryFilter = MutableLiveData<String>()

    @JvmField
    val searchResults: LiveData<Resource<ArrayList<Item>>> = categoryFilter.switchMap { query ->
        selectedOption.switchMap { option ->
            liveData {
                if (option.status != ResourceStatus.SUCCESS || option.data == null) {
                    emit(Resource(option.status, null, option.message))
                } else {
                    emit(Resource.loading())
                    emit(repository.searchItems(query))
                }
            }
        }
    }

    /** The item tapped on the search page, and its full item (modifier groups) from the current menu. */
    @JvmField
    val itemUuid = MutableLiveData<String>()

    @JvmField
    val fullItem: LiveData<Resource<CartItem?>> = itemUuid.switchMap { uuid ->
        liveData {
            emit(Resource.loading())
            emit(repository.fetchMenuSettings(uuid))
        }
    }

    /** Whether the home screen's location bar is hidden (`hide_home_location`: HomeLocationLoader reads it, HomeLocationSaver sets it). */
    @JvmField
    val hideLocation = MutableLiveData<Boolean>()

    /** The current location as the store's details sheet (location.ui.LocationDetailFragment) names it. */
    val sourceFlow: LiveData<Location?>
        get() = locationLiveData

    /** What the store's details sheet's buttons ask for (LocationAction), for the sheet to act on. */
    val locationStatus = MutableLiveData<app.location.ui.LocationAction>()

    /** The analytics logger (SettingsViewModel keeps it under the name userRepository). */
    val analytics: AnalyticsLogger
        get() = userRepository

    companion object {
        /**
         * Fetches the current store's stock into the StockStatusManager (StoreRepository.load), on the IO dispatcher; the
         * compiled LoadContinuation is its state machine.
         */
        @JvmStatic
        suspend fun refreshStockData(viewModel: HomeViewModel): Resource<StockData> =
            withContext(Dispatchers.IO) { viewModel.repository.load() }

        /**
         * An item's stock count after a fresh fetch of the store's stock (null where the store doesn't track stock); the
         * compiled StateContinuation keeps the view model and the item's uuid across the fetch.
         */
        @JvmStatic
        suspend fun loadItemStock(viewModel: HomeViewModel, uuid: String?): Long? {
            refreshStockData(viewModel)
            val stock = StockStatusManager.dispatcher.getInstance(viewModel.application) as StockStatusManager
            return uuid?.let { stock.getStockCount(it) }
        }
    }
}

/** The location's menu stored as current, which MenuLoader shows. */
suspend fun fetchCheckoutOption(repository: StoreRepository, locationId: String): CheckoutOption? =
    withContext(Dispatchers.IO) { repository.database.getCurrentMenu(locationId) }
