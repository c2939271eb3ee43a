/*
 * Emits category items into a LiveData scope as a loading placeholder, the view model's existing
 * items, or a fresh repository fetch. The incoming resource's loading status is checked first,
 * then forceRefresh and the selected category; only the fetch path delays and calls the
 * repository.
 */
package app.home2




import com.braronia.app.core.models.Item
import app.resource.ResourceStatus
import app.resource.Resource
import android.app.Application
import androidx.lifecycle.LiveDataScope
import logging.AppLogger
import app.repository.StoreRepository
import kotlinx.coroutines.delay

class CategoryLoader(
    private val resource: Resource<List<Item>>?,
    private val viewModel: ItemsViewModel,
    private val forceRefresh: Boolean?,
    private val repository: StoreRepository,
    private val application: Application
) {
    suspend fun load(emitter: LiveDataScope<Resource<List<Item>>>) {
        // While loading, a previous successful result is re-emitted instead of an empty loading
        // state.
        if (resource?.status == ResourceStatus.LOADING) {
            if (viewModel.liveCategoryItems.value?.status == ResourceStatus.SUCCESS) {
                emitter.emit(viewModel.liveCategoryItems.value ?: Resource.loading(null))
            } else {
                emitter.emit(Resource.loading(null))
            }
        } else {
            // A null forceRefresh yields only a loading placeholder and stops.
            if (forceRefresh == null) {
                emitter.emit(Resource.loading(null))
                return
            }
            // Without a forced refresh or a selected category, the held items are emitted as
            // success and no fetch happens.
            if (forceRefresh && viewModel.selectedCategory != null) {
                emitter.emit(Resource.loading(null))
            } else {
                com.bumptech.glide.c_2.K(viewModel.items, application)
                emitter.emit(Resource.success(viewModel.items))
                return
            }
            delay(timeMillis = 200)
            val menuUuid: String = viewModel.selectedCategory!!.uuid
            val result: Resource<List<Item>> =
                repository.fetchItemsByMenu(menuUuid)
            AppLogger.instance.log("resource ${result.status} data size ${result.data?.size}")
            emitter.emit(result)
        }
    }
}
