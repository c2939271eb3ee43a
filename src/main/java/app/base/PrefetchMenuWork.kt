package app.base

import app.event.Event
import com.braronia.app.core.models.AppNavMenu

/**
 * What [PrefetchMenu] runs on the IO dispatcher once a row of the menus sheet is tapped (MenuFragment). Its body is not in
 * the sources. What waits for it is MainActivity, which shows the page of the menu that the shared view model's menuEvent
 * carries (showFragment); so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchMenuWork(viewModel: ShopViewModel, menu: AppNavMenu) {
    viewModel.menuEvent.postValue(Event(menu.menuId))
}
