/*
 * Emits the categories Resource for the home screen by combining the latest categories load state
 * with the store's message state. While categories reload, a cached SUCCESS value from the view
 * model is emitted again, so the screen keeps showing it. Otherwise the store state chooses
 * between loading, not found, error, or a fetch through selectedStoreFetcher.
 */
package app.home2



import app.resource.ResourceStatus
import app.resource.Resource
import app.checkout5.Loading
import app.checkout5.MessageState
import app.checkout5.NotFound
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.util.isAvailable

/**
 * Maps the categories loading state to the [Resource] for the home screen.
 */
internal suspend fun LiveDataScope<Resource<*>>.categoriesStatusUpdater(
    storeStatus: MessageState?,
    categoriesStatus: Resource<*>?,
    viewModel: StoreViewModel
) {
    AppLogger.logger.log("categories status ${viewModel.categoriesState.value?.status}")
    AppLogger.logger.log("storeStatus : $storeStatus")
    when {
        categoriesStatus?.status == ResourceStatus.LOADING -> {
            if (viewModel.categoriesState.value?.status == ResourceStatus.SUCCESS) {
                emit(viewModel.categoriesState.value ?: Resource.loading(null))
            } else {
                emit(Resource.loading(null))
            }
        }
        // A store state that is null or still loading counts as loading, even when categories are
        // not reloading.
        storeStatus == null || storeStatus is Loading -> emit(Resource.loading(null))
        else -> when (storeStatus) {
            is NotFound -> emit(Resource.notFound<Any>())
            else -> {
                if (storeStatus.isAvailable()) {
                    emit(Resource.loading(null))
                    // Loading is emitted first so observers see progress while the fetch runs on
                    // Dispatchers.IO. The cast to Resource<*> throws ClassCastException if the
                    // fetcher returns anything else.
                    emit(withContext(Dispatchers.IO) { selectedStoreFetcher(viewModel) } as Resource<*>)
                } else {
                    emit(Resource.error<Any>(null))
                }
            }
        }
    }
}
