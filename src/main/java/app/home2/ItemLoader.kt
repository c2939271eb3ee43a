/*
 * Emits the menu items for a key. A null or empty key yields success with null data. An upstream
 * LOADING emits the view model's current successful items if there are any, else loading; any
 * other status emits loading and then the repository result.
 */
package app.home2



import app.resource.ResourceStatus
import app.resource.Resource
import androidx.lifecycle.LiveDataScope

suspend fun ItemLoader(asLiveData: LiveDataScope<Resource<List<MenuItem>?>>, anyFirstItem: String?, items: Resource<List<MenuItem>?>?, viewModel: HomeViewModel) {
    if (!anyFirstItem.isNullOrEmpty()) {
        if (items?.status == ResourceStatus.LOADING) {
            val value = viewModel.liveItems.value
            // Already loaded items stay visible while the upstream reloads.
            val status = if (value?.status == ResourceStatus.SUCCESS) {
                viewModel.liveItems.value ?: Resource.loading()
            } else {
                Resource.loading()
            }
            asLiveData.emit(status)
        } else {
            asLiveData.emit(Resource.loading())
            val result = viewModel.repository.fetchMenuItems(anyFirstItem)
            asLiveData.emit(result)
        }
    } else {
        asLiveData.emit(Resource.success(null))
    }
}
