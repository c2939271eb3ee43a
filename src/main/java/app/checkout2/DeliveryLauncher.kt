/*
 * Loads checkout settings and turns them into the delivery screen's state, passing a loading
 * resource to deliveryState first and one success or error resource at the end. On success it
 * fills deliverySettings from the current menu, the current location's delivery fields and the
 * loaded settings, then wraps SwitchMaps' result in a success resource.
 */
package app.checkout2

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import app.cardcheckout.i
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class DeliveryLauncher(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before any fetch, so observers see loading for the whole IO wait.
        viewModel.deliveryState.i(Resource.loading<Any>())
        val deferredResult = withContext(Dispatchers.IO) {
            SettingsLoader(viewModel).invoke()
        }

        // A Success with null data falls through to the else branch and, not being an ErrorResult,
        // gets the generic something_went_wrong message.
        val resource = if (deferredResult is Success && deferredResult.data != null) {
            val data = deferredResult.data

            // The location is fetched separately for each field, and a null location gives null
            // for all three.
            viewModel.deliverySettings.loadSettings(
                viewModel.viewModelScope,
                viewModel.repository.fetchCurrentMenu(),
                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesEnabled,
                viewModel.repository.getCurrentLocation()?.onDemandDeliveriesLabel,
                viewModel.repository.getCurrentLocation()?.timeZone,
                data
            )
            // the store's time zone, which loadSettings takes no slot for (the checkout's times are the store's)
            viewModel.deliverySettings.timeZone = viewModel.repository.getCurrentLocation()?.timeZone

            Resource.success(
                withContext(Dispatchers.IO) {
                    // Runs only after loadSettings has returned.
                    SwitchMaps(viewModel).invoke()
                },
            )
        } else {
            when (deferredResult) {
                is ErrorResult -> {
                    Resource(ResourceStatus.ERROR, null, deferredResult.message)
                }

                else -> {
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        viewModel.context.getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        viewModel.deliveryState.i(resource)
    }
}
