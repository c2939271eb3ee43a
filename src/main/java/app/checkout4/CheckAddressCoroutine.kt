/*
 * Checks an address against the current order type and, when it passes, stores it as the order's
 * address.
 */
package app.checkout4

import app.checkout4.CheckoutViewModel.Companion.fetchEstimate
import app.checkout5.SuccessOutcome
import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import com.braronia.app.core.models.Address

suspend fun CheckoutViewModel.checkAddressCoroutine(address: Address) {
    // Orders that are not on-demand are checked by the store and reported on messages; on-demand
    // orders need a server estimate, reported on events.
    if (store.isOnDemandOrderType().not()) {
        val result = store.validateDeliveryArea(address)
        if (result is Success<*>) store.setAddress(address)
        this.mutableMessages.value = Event(result)
    } else {
        mutableEvents.value = Event(Resource(ResourceStatus.LOADING))
        val resource = fetchEstimate(address)
        if (resource.data is SuccessOutcome) {
            store.setAddress(address)
        }
        mutableEvents.value = Event(resource)
    }
}
