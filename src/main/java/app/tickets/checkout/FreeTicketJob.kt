package app.tickets.checkout

import kotlinx.coroutines.CoroutineScope

/** CheckoutViewModel.performFreeBooking's block: claims the free event's tickets ([FreeTicketAction]). */
class FreeTicketJob(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FreeTicketAction(viewModel)()
}
