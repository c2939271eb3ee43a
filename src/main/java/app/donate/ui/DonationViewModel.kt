package app.donate.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.repository.UserRepository
import com.braronia.app.core.models.AppSettings

/**
 * The donate page's view model, as `app.cart.ViewModelFactory` kind 18 makes it (with a [UserRepository]): the saved
 * configuration, whose donate URL the page shows, and the page to load ([controlDeliveryStatus], which also ends the
 * page's refresh).
 */
class DonationViewModel(app: Application, val repository: UserRepository) : SettingsViewModel(app) {
    @Suppress("UNCHECKED_CAST")
    val settings: LiveData<AppSettings> get() = appSettings as LiveData<AppSettings>

    private val donatePage = MutableLiveData<String>()
    val controlDeliveryStatus: LiveData<String> = donatePage

    fun loadDonatePage(url: String) {
        donatePage.value = url
    }
}
