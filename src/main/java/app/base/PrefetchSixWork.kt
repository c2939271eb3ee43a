package app.base

import app.event.Event

/** Asks MainActivity for the saved-cards page (ShopViewModel.savedCardsPage; MainObserver kind 14 shows R.id.walletFragment). */
fun PrefetchSixWork(viewModel: ShopViewModel) = viewModel.savedCardsPage.postValue(Event(true))
