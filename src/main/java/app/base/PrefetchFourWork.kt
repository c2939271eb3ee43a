package app.base

import app.event.Event

/**
 * What [PrefetchFour] runs on the IO dispatcher when the Security page's delete-account case finds no deletion asked for
 * yet (ProfileClickListener case 3; asked for already, a dialog says so). Its body is not in the sources. What waits is
 * MainActivity, which opens the delete-account screens when the shared view model's stateFlow4 fires (MainObserver kind
 * 23, as the account menu's Delete row posts it: MenuClickListener case 7); so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchFourWork(viewModel: ShopViewModel) {
    viewModel.stateFlow4.postValue(Event(true))
}
