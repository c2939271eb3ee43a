/*
 * Emits the featured-items Resource for the home screen, gated by the featuredItemsEnabled
 * setting. When that setting is false or null, only an error is emitted. Otherwise the checks run
 * in the same order as the categories mapper: a reload keeps a cached SUCCESS value, a missing or
 * loading store shows loading, NotFound maps to notFound, and an available store leads to a
 * repository fetch.
 */
package app.home2



import app.resource.ResourceStatus
import app.resource.Resource
import androidx.lifecycle.LiveDataScope
import app.checkout5.Loading
import app.checkout5.MessageState
import app.checkout5.NotFound
import app.util.isAvailable

/**
 * Loads featured items for the home screen based on store settings and cached state.
 */
internal suspend fun LiveDataScope<Resource<*>>.featuredItemsLoader(
    viewModel: StoreViewModel,
    featuredStatus: Resource<*>?,
    storeStatus: MessageState?
) {
    when {
        viewModel.settings.value.featuredItemsEnabled == true -> when {
            featuredStatus?.status == ResourceStatus.LOADING -> {
                if (viewModel.featuredItems.value?.status == ResourceStatus.SUCCESS) {
                    emit(viewModel.featuredItems.value ?: Resource.loading(null))
                } else {
                    emit(Resource.loading(null))
                }
            }
            storeStatus == null || storeStatus is Loading -> emit(Resource.loading(null))
            else -> when (storeStatus) {
                is NotFound -> emit(Resource.notFound())
                else -> if (storeStatus.isAvailable()) {
                    emit(Resource.loading(null))
                    // The fetch runs in the caller's context, with no withContext switch.
                    emit(viewModel.repository.fetchAvailableItems() as Resource<*>)
                } else {
                    emit(Resource.error(null))
                }
            }
        }
        else -> {
            emit(Resource.error(null))
        }
    }
}
