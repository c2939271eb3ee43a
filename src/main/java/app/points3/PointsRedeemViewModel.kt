package app.points3

import android.app.Application
import app.base.SettingsViewModel
import app.repository.EstimateRepository

/**
 * app.cart.ViewModelFactory kind 15's view model (the class is missing; its reconstruction app/points2 PointsViewModel
 * and its page LastStepFragment stay left out, nothing opens that page): what kind 15 makes it with.
 */
class PointsRedeemViewModel(app: Application, @JvmField val repository: EstimateRepository) : SettingsViewModel(app)
