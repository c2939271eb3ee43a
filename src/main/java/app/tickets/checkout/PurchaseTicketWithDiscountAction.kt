/*
 * Sends a card purchase that also spends a points limit, charging the amount currently selected in
 * the view model instead of the event's total price. Like the other purchase actions, it posts
 * loading, stops with an error if the special instructions cannot be built, and on success posts
 * the booking, fires a TicketPurchaseEvent and calls processPayment.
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

class PurchaseTicketWithDiscountAction(
    private val viewModel: CheckoutViewModel, private val t: SavedCard, private val limit: Long
) {
    suspend operator fun invoke() {
        viewModel.errorEvent.postValue(Event(Resource.loading()))
        val instr = viewModel.buildInstructionState()
        if (instr is ErrorResult<*>) {
            viewModel.errorEvent.postValue(Event(Resource.error(instr.error)))
            return
        }
        val instructions = instr.getOrNull() as String?
        val e: Event2 = viewModel.event
        val n = viewModel.getPeopleCount()
        val token = t.token ?: ""
        // An empty card id marks the card as not saved, and a null token is sent as an empty
        // string.
        val saved = t.id.isNotEmpty()

        // If selectedAmount holds no value, the amount sent is 0 instead of failing.
        val amount = viewModel.selectedAmount.value ?: 0L
        val req = PaymentRequest()
        req.eventUuid = e.uuid
        req.nbOfPersons = n
        req.setAmount(amount)
        req.setCurrencyUsd()
        req.paymentToken = token
        req.savedCard = saved
        req.usePoints = limit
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
