package app.base

import app.event.Event
import com.braronia.app.R
import com.braronia.app.core.models.AppNavMenu

/**
 * What [PrefetchMenu] runs on the IO dispatcher once a row of the menus sheet is tapped (MenuFragment). Its body is not in
 * the sources. What waits for it is MainActivity: the inbox's Mark All Read and Settings rows (AppNavMenu.notificationsTopMenus)
 * by their own events, any other menu's page by the shared view model's menuEvent (showFragment); so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchMenuWork(viewModel: ShopViewModel, menu: AppNavMenu) {
    when (menu.menuId) {
        R.id.action_mark_all_read -> viewModel.markAllReadEvent.postValue(Event(true))
        R.id.action_show_notification_setting -> viewModel.notificationSettingsEvent.postValue(Event(true))
        else -> viewModel.menuEvent.postValue(Event(menu.menuId))
    }
}
