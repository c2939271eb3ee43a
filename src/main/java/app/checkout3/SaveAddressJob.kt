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
    mutableEstimate.value = Event(Resource.success(
        SuccessOutcome(r)
    ))
    viewModelScope.launch { CheckoutLoadCoroutine() }
}
