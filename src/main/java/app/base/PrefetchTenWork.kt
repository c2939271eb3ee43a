package app.base

import app.event.Event
import com.braronia.app.R

/**
 * What [PrefetchTen] runs on the IO dispatcher for the home page's action 7 (ActionClickListener case 7, another of the
 * home's "view all"s; no built view constructs that case). Its body is not in the sources. What waits is MainActivity,
 * which shows the page of the menu that the shared view model's menuEvent carries; the home's card with a page of its
 * own left is the rewards card, so it posts the Rewards menu.
 */
@Suppress("FunctionName")
fun PrefetchTenWork(viewModel: ShopViewModel) {
    viewModel.menuEvent.postValue(Event(R.id.appMenuRewards))
}
