/*
 * Sends a purchase charging the event's total price for the current people count with the given
 * card's token, and reports progress through errorEvent. The view model supplies the event, the
 * count and the special instructions; a failed instruction build posts its error and sends
 * nothing. A successful purchase posts the booking, broadcasts a TicketPurchaseEvent and then
 * calls processPayment, while failure posts the repository's error message with no data.
 */
package app.tickets.checkout

import app.common.ErrorResult
import app.common.Resource
import app.common.ResourceStatus
import app.common.Success
import app.logging.AppLogger
import app.model.Event2
import app.model.EventBooking
import app.model.PaymentRequest
import app.event.Event
import app.repository.purchase
import app.payment.model.SavedCard
import com.braronia.app.core.eventbus.TicketPurchaseEvent
import org.greenrobot.eventbus.EventBus

class PurchaseTicketAction(private val viewModel: CheckoutViewModel, private val t: SavedCard) {
    suspend operator fun invoke() {
        viewModel.errorEvent.postValue(Event(Resource.loading()))
        val instrResult = viewModel.buildInstructionState()
        if (instrResult is ErrorResult<*>) {
            viewModel.errorEvent.postValue(Event(Resource.error(instrResult.error)))
            return
        }
        val instructions = instrResult.getOrNull() as String?
        val e: Event2 = viewModel.event
        val n = viewModel.getPeopleCount()
        // A null card token is sent as an empty string rather than null.
        val token = t.token ?: ""
        // savedCard is true only when the card has a non-empty id.
        val saved = t.id.isNotEmpty()
        val req = PaymentRequest()
        req.eventUuid = e.uuid
        req.nbOfPersons = n
        req.setAmount(e.getTotalPrice(n))
        req.setCurrencyUsd()
        req.paymentToken = token
        req.savedCard = saved
        req.specialInstructions = instructions
        val res = viewModel.repository.purchase(req)
        if (res is Success<*>) {
            AppLogger.instance.log("purchase success " + (res.data as EventBooking?)?.toString())
            viewModel.errorEvent.postValue(Event(Resource.success(res.data)))
            EventBus.getDefault().post(TicketPurchaseEvent())
            viewModel.processPayment()
        } else {
            viewModel.errorEvent.postValue(Event(Resource(ResourceStatus.ERROR, null, res.errorMessage())))
        }
    }
}
