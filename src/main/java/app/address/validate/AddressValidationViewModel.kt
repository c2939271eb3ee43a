package app.address.validate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import com.braronia.app.core.models.Address

/**
 * The address check's view model as NavigationLambda kind 6 names it (ValidateAddressFragment's viewModel, whose
 * validation.ValidateAddressViewModel extends it): the checked address and whether it lies in a delivery area.
 */
open class AddressValidationViewModel(app: Application) : SettingsViewModel(app) {
    @JvmField val saveState = MutableLiveData<Pair<Address, Boolean>>()
}
