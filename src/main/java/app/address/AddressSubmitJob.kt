/*
 * Stores a delivery response as the shared CheckoutManager's server schedule, saves the address if
 * one is given, then posts a success event to the view model's result stream. It is itself a
 * suspend function of a CoroutineScope, so a caller can launch it directly; invoke ignores the
 * scope and just calls run.
 */
package app.address

import app.checkout5.CheckoutManager
import app.checkout5.SuccessOutcome
import app.event.Event
import app.resource.Resource
import com.braronia.app.core.data.serverData.DeliveryResponse
import com.braronia.app.core.models.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("unused")
class AddressSubmitJob(
    private val viewModel: EstimateViewModel,
    private val serverData: DeliveryResponse,
    private val address: Address?
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled callers launch it (SaveAddressAction). */
    constructor(viewModel: EstimateViewModel, serverData: DeliveryResponse, address: Address?, continuation: Continuation<*>?) :
        this(viewModel, serverData, address)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val instance: CheckoutManager = CheckoutManager.getInstance(viewModel.application)
        instance.setServerSchedule(serverData)

        // With a null address only the schedule is updated and the manager's address is left as it
        // was.
        if (address != null) {
            instance.setAddress(address)
        }

        // The success is posted only after the manager is updated, so observers that then read the
        // manager find the new schedule.
        viewModel.mutableResult.setValue(
            Event(Resource.success(SuccessOutcome(serverData)))
        )
    }
}
