package app.address

import com.braronia.app.core.models.Address
import app.util2.AppUtils
import app.model.Event2
import app.model.Resource
import app.model.ErrorResult
import app.model.StringResError
import app.model.Success
import app.model.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressSaveJob(
    private val viewModel: EstimateViewModel,
    private val address: Address
) {
    suspend fun run() {
        viewModel.addressEvent.value = Event2(Resource.loading(null))

        val result = withContext(Dispatchers.IO) {
            AddressStoreJob(viewModel, address).run()
        }
        when {
            result is ErrorResult -> {
                viewModel.addressEvent.value = Event2(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        result.message
                    )
                )

            }
            // errors that carry a string resource instead of a message
            result is StringResError && AppUtils.isNotEmpty(result.messageRes) -> {
                viewModel.addressEvent.value = Event2(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        viewModel.context.getString(result.messageRes!!)
                    )
                )
            }
            result is Success<*> -> {
                viewModel.addressEvent.value = Event2(Resource.success(address))
            }
        }
    }
}
