package app.base

import app.event.Event

/**
 * What [PrefetchFourteen] runs on the IO dispatcher once the summary step's confirm passed (SummaryObserver kind 4). Its
 * body is not in the sources. What waits for it is CheckoutActivity, whose CheckoutResultObserver case 1 posts the order
 * ("postOrder") when the shared view model's messageEvent carries true; so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchFourteenWork(viewModel: ShopViewModel) {
    viewModel.messageEvent.postValue(Event(true))
}
