package app.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.event.Event
import app.repository.UserRepository
import app.resource.Resource
import com.braronia.app.utils.parsePhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The view model of the phone-confirmation screen (`ConfirmPhoneFragment`, missing from the sources, as this class is):
 * only the members its suspend steps (`phoneCheckLambda`, `phoneSubmitLambda`, …) use.
 */
class AuthViewModel(application: Application) : SettingsViewModel(application) {

    @JvmField val userRepository = UserRepository(application)

    // What app.cart.ViewModelFactory kind 8 hands it: the settings repository, the checkout's state, and live data
    // under its own names (loading and user are SettingsViewModel's).
    @JvmField var estimateRepository: app.repository.EstimateRepository? = null
    @JvmField var sessionManager: app.session.SessionManager? = null
    @JvmField var error: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableError: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var message: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableMessage: androidx.lifecycle.MutableLiveData<*>? = null

    // the number the customer typed
    @JvmField var phoneNumber: String? = null

    // phoneCheckLambda: the check of the typed number, then the number to use
    @JvmField val phoneValidationLiveData = MutableLiveData<Event<Resource<String>>>()

    // phoneLookupLambda: the number and the server's answer once it has texted a code
    @JvmField val resultLiveData = MutableLiveData<Event<Resource<Pair<String?, String?>>>>()
}

/**
 * phoneCheckLambda's check: whether the typed number is a valid phone number, read in the device's country unless it
 * starts with "+" (throws NumberParseException if it can't be read at all).
 */
internal fun phoneNumberCheckLambda(viewModel: AuthViewModel): Boolean =
    PhoneNumberUtil.getInstance().isValidNumber(viewModel.phoneNumber.parsePhoneNumber(Locale.getDefault().country))
