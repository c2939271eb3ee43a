package app.repository

import app.model.EventBooking
import app.model.PaymentRequest
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import com.braronia.app.R
import logging.AppLogger
import app.util.parseErrorMessage

/**
 * Books an event's tickets for the signed-in customer (FreeTicketAction, PurchaseTicketAction): POST
 * customers/me/tickets with the payment request; the booking the back end made, or its error message.
 */
suspend fun EventsRepository.purchase(request: PaymentRequest): Result<EventBooking> =
    try {
        val response = safeRequest(siteService.purchaseTickets("Bearer " + getApiToken(), request))
        val booking = response.body()
        if (response.isSuccessful && booking != null) {
            Success(booking)
        } else {
            ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.message_cannot_complete_request))
        }
    } catch (e: Exception) {
        AppLogger.logError(e)
        ErrorResult(context.getString(R.string.message_cannot_complete_request))
    }
