package app.checkout3


import app.event.Event
import androidx.lifecycle.viewModelScope
import app.checkout5.CheckoutManager
import app.checkout5.SuccessOutcome
import app.resource.Resource
import com.braronia.app.core.data.serverData.DeliveryResponse
import com.braronia.app.core.models.Address
import kotlinx.coroutines.launch

internal suspend fun CheckoutViewModel2.saveAddress(r: DeliveryResponse, a: Address?) {
    val session = CheckoutManager.getInstance(application)

    session.serverSchedule = r

    if (a != null) {
        session.setAddress(a)
    }
    saved.value = Event(Resource.success(
        SuccessOutcome(r)
    ))
    viewModelScope.launch { CheckoutLoadCoroutine(this@saveAddress, null).invoke(this) }
}

/**
 * The block CheckoutDeferredAction kinds 0 and 1 launch when the customer accepts the back end's changed delivery
 * (`new SaveAddressJob(checkoutViewModel, data, address, null)`): the checkout keeps the answer and the address ([saveAddress]).
 */
class SaveAddressJob(
    private val viewModel: CheckoutViewModel2,
    private val data: DeliveryResponse,
    private val address: Address?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.saveAddress(data, address)
}
