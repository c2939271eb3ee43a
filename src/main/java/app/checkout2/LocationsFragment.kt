package app.checkout2

import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.AppNavMenu
import com.braronia.app.core.models.UIMainSettings
import com.braronia.app.core.models.User
import kotlin.coroutines.Continuation

/**
 * MainViewModel's main screen for the signed-in customer (or the guest): the configuration's
 * bottom menus, then its top menus, each with the pager position of its page.
 */
class LocationsFragment(private val viewModel: MainViewModel, private val user: User?, continuation: Continuation<*>?) :
    suspend (LiveDataScope<UIMainSettings>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<UIMainSettings>) {
        val settings = viewModel.settingsStore.get()
        val positions = HashMap<Int, Int>()
        (settings.bottomNavMenu + settings.topNavMenu).map(AppNavMenu::menuId).forEach { positions.putIfAbsent(it, positions.size) }
        positions.putIfAbsent(com.braronia.app.R.id.shareableFragment, positions.size) // the item page, MainObserver case 6
        positions.putIfAbsent(com.braronia.app.R.id.manageAccountFragment, positions.size) // the account's manage page, MainObserver case 11
        positions.putIfAbsent(com.braronia.app.R.id.walletFragment, positions.size) // the saved-cards page, MainObserver case 14
        scope.emit(UIMainSettings(ArrayList(settings.bottomNavMenu), ArrayList(settings.topNavMenu), positions))
    }
}
