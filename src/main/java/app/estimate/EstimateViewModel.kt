package app.estimate

import android.app.Application
import app.base.SettingsViewModel
import app.repository.EstimateRepository

/**
 * The name app.cart.ViewModelFactory imports for kind 20's view model. That kind's askers (the home page through
 * ActionClickListener kind 4, RewardsFragment) want the home's app.home.CartViewModel, made with the same arguments, so
 * kind 20 makes that one; nothing makes this class.
 */
class EstimateViewModel(app: Application, @JvmField val repository: EstimateRepository) : SettingsViewModel(app)
