/*
 * Applies a delivery response obtained elsewhere: it stores the response's schedule, sets the
 * address when one is given, and emits the same SUCCESS shape that fetchEstimate produces.
 */
package app.checkout4

import app.checkout5.CheckoutManager
import app.checkout5.SuccessOutcome
import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.data.serverData.DeliveryResponse
import com.braronia.app.core.models.Address

suspend fun CheckoutViewModel.showEstimateCoroutine(
    deliveryResponse: DeliveryResponse,
    address: Address?
) {
    val store = CheckoutManager.getInstance(application)
    store.setServerSchedule(deliveryResponse)
    // A null address leaves the stored address unchanged.
    address?.let {
        store.setAddress(address)
    }
    mutableEvents.value = Event(Resource(ResourceStatus.SUCCESS, SuccessOutcome(deliveryResponse)))
}
