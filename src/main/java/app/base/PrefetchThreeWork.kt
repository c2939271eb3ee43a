package app.base

import app.event.Event

/**
 * What [PrefetchThree] runs on the IO dispatcher for ShopViewModel.fetchHome (the home page's ActionClickListener
 * default case and ButtonClickListener's; no built view constructs either). Its body is not in the sources. The shared
 * view model's signal that asks the pages to load again is refreshEvent (as CheckoutResultObserver sets it after an
 * order); so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchThreeWork(viewModel: ShopViewModel) {
    viewModel.refreshEvent.postValue(Event(null))
}
