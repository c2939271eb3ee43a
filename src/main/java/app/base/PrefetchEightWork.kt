package app.base

import app.event.Event

/**
 * What [PrefetchEight] runs on the IO dispatcher once the locations page has made the picked store the current one
 * (LocationsSheetRunnable case 1, after "Choose this store"). Its body is not in the sources. What waits for it is
 * MainActivity, which goes back (onBackPressed) when the shared view model's backEvent fires; so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchEightWork(viewModel: ShopViewModel) {
    viewModel.backEvent.postValue(Event(true))
}
