package app.home2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base.SettingsViewModel
import app.model.CheckoutOption
import app.prefs.loadGlobalSettings
import app.repository.StoreRepository
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.Category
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
}

/** The location's menu stored as current, which MenuLoader shows. */
suspend fun fetchCheckoutOption(repository: StoreRepository, locationId: String): CheckoutOption? =
    withContext(Dispatchers.IO) { repository.database.getCurrentMenu(locationId) }
