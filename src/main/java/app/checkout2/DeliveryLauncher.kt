package app.checkout2

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryLauncher(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.deliveryState.i(Resource.loading())
        val deferredResult = withContext(Dispatchers.IO) {
            SettingsLoader(viewModel).invoke()
        }

        val resource = if (deferredResult is Result.Success && deferredResult.data != null) {
            val data = deferredResult.data

            viewModel.deliverySettings.loadSettings(
                coroutineScope = viewModel.viewModelScope,
                currentLocationUuid = viewModel.repository.getCurrentLocationUuid(),
                onDemandDeliveriesEnabled = viewModel.repository.getCurrentLocation()?.onDemandDeliveriesEnabled,
                onDemandDeliveriesLabel = viewModel.repository.getCurrentLocation()?.onDemandDeliveriesLabel,
                timeZone = viewModel.repository.getCurrentLocation()?.timeZone,
                data
            )

            Resource.success(
                withContext(Dispatchers.IO) {
                    SwitchMaps(viewModel).invoke()
                },
            )
        } else {
            when (deferredResult) {
                is Result.ErrorResult -> {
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
