package app.order.checkout

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.base.SettingsViewModel

/**
 * The orders page's view model as LocationObserver reads it (`salesViewModel`): its saved state, where the page keeps
 * the current store's merchant and location uuids. OrdersViewModel is it.
 */
open class SalesViewModel(app: Application, @JvmField val savedState: SavedStateHandle) : SettingsViewModel(app)
