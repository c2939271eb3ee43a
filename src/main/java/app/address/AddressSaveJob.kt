/*
 * Stores an address through AddressStoreJob on the IO dispatcher and reports on addressEvent. It
 * posts loading first, then either an error with the returned message or string resource, or a
 * success carrying the address that was passed in rather than anything from the result.
 */
package app.address

import com.braronia.app.core.models.Address
import app.event.Event
import app.resource.Resource
import app.result.ErrorResult
import app.result.CouponDismissed
import app.util2.isPositive
import app.result.Success
import app.resource.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressSaveJob(
    private val viewModel: EstimateViewModel,
    private val address: Address
) {
    suspend fun run() {
        viewModel.addressEvent.value = Event(Resource.loading(null))

        val result = withContext(Dispatchers.IO) {
            AddressStoreJob(viewModel, address).run()
        }
        when {
            // The result is untyped, and only three cases are handled: ErrorResult,
            // CouponDismissed with a positive messageId, and Success. Any other value, null
            // included, leaves loading as the last event.
            result is ErrorResult -> {
                viewModel.addressEvent.value = Event(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        result.message
                    )
                )

            }
            // errors that carry a string resource instead of a message
            result is CouponDismissed && result.messageId.isPositive() -> {
                viewModel.addressEvent.value = Event(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        viewModel.context.getString(result.messageId!!)
                    )
                )
            }
            result is Success<*> -> {
                viewModel.addressEvent.value = Event(Resource.success(address))
            }
        }
    }
}
