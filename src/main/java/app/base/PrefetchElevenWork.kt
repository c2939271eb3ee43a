package app.base

import app.event.Event
import com.braronia.app.R

/**
 * What [PrefetchEleven] runs on the IO dispatcher when the cart's button is tapped with the cart empty (OrderButtonListener
 * case 0; CartStateObserver labels the button "Start order" then). Its body is not in the sources. What waits for it is
 * MainActivity, which shows the page of the menu that the shared view model's menuEvent carries; so it posts the Order
 * page's menu.
 */
@Suppress("FunctionName")
fun PrefetchElevenWork(viewModel: ShopViewModel) {
    viewModel.menuEvent.postValue(Event(R.id.appMenuOrders))
}
