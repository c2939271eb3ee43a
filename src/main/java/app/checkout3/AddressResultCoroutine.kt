/*
 * Runs the add-address call on the IO dispatcher and turns its result into a Resource posted to
 * the view model's addresses LiveData. Success posts its data, an error posts its message, and a
 * coupon-dismissed result posts the string looked up from its message id.
 */
package app.checkout3

import app.result.CouponDismissed
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.util2.isPositive
import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addressResultCoroutine(viewModel: CheckoutViewModel, address: Address) {
    // The fetch runs on IO, but postValue is used, so this function can be called from any thread.
    when (val result = withContext(Dispatchers.IO) { addressFetchCoroutine(viewModel, address) }) {
        is Success -> {
            viewModel.addresses.postValue(Resource.success(result.data))
        }

        is ErrorResult -> {
            viewModel.addresses.postValue(Resource(ResourceStatus.ERROR, null, result.message))
        }

        is CouponDismissed -> {
            val messageId = result.messageId
            // Only a positive id is looked up. For any other id nothing is posted, so observers
            // keep the previous addresses value.
            if (messageId.isPositive()) {
                viewModel.addresses.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        viewModel.application.getString(messageId!!)
                    )
                )
            }
        }
    }
}
