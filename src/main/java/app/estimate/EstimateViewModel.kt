package app.estimate

import android.app.Application
import app.base.SettingsViewModel
import app.repository.EstimateRepository

/**
 * app.cart.ViewModelFactory kind 20's view model (the class is missing). Its one asker, RewardsFragment, wants the
 * home's app.home.CartViewModel under that kind, a final class this can't extend, so the sheet makes that one itself.
 */
class EstimateViewModel(app: Application, @JvmField val repository: EstimateRepository) : SettingsViewModel(app)
