package app.signin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.event.Event
import app.points3.AddressFormState
import app.repository.UserRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.settings.InputValidators
import com.braronia.app.core.models.User
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The sign-up screens' view model (missing from the sources): only the members its callers use. */
class SessionViewModel(application: Application) : SettingsViewModel(application) {

    @JvmField val userRepository = UserRepository(application)

    // SignUpCallback case 1: a progress or a failure to show
    @JvmField val mutableEvents = MutableLiveData<Resource<Any?>>()
    val events: LiveData<Resource<Any?>> = mutableEvents

    // SignUpCallback case 2, the sign-up's result: the phone number still to verify, if any
    @JvmField val mutableMessage = MutableLiveData<Resource<String?>>()
    val message: LiveData<Resource<String?>> = mutableMessage

    // SignUpFragment observes it with an obfuscated observer that is not in the sources; nothing sets it
    val uiState = MutableLiveData<Any?>()

    /** SignUpFragment.submitSignUp: the same sign-up as SignUpClickListener case 1. */
    fun signUp(firstName: String, lastName: String, email: String, phone: String, birthday: String,
               password: String, confirmPassword: String) {
        viewModelScope.launch {
            SignUpCoroutine(this@SessionViewModel, firstName, lastName, email, phone, birthday, password,
                confirmPassword, null).invoke(this)
        }
    }

    /** SignUpClickListener case 0: the date picker's year, month and day for the entered birthday (today if none). */
    fun parseBirthday(text: String): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        try {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(text)?.let { calendar.time = it }
        } catch (_: Exception) {
        }
        return Triple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    // The quick sign-up during checkout (QuickSignUpFragment): SignInCoroutine signs the checkout's customer up, or in
    // when the e-mail has an account, and keeps the customer as the checkout's user (UserSaveCoroutine after request 33).
    @JvmField val checkoutManager: CheckoutManager = CheckoutManager.getInstance(application)

    // SignInCoroutine: the form's check, then the sign-up's progress and the customer or the error
    @JvmField val mutableState = MutableLiveData<AddressFormState>()
    @JvmField val mutableStatus = MutableLiveData<Resource<User?>>()

    val isLoading: LiveData<Boolean> = mutableStatus.map { it.status == ResourceStatus.LOADING }

    val errorState: LiveData<Event<String>> = MediatorLiveData<Event<String>>().apply {
        addSource(mutableStatus) { if (it.status == ResourceStatus.ERROR) value = Event(it.message.orEmpty()) }
    }

    val successState: LiveData<Event<User?>> = MediatorLiveData<Event<User?>>().apply {
        addSource(mutableStatus) { if (it.status == ResourceStatus.SUCCESS) value = Event(it.data) }
    }

    /** QuickSignUpFragment.submitForm: signs the customer up with the form's details. */
    fun register(firstName: String, lastName: String, email: String, phone: String, birthday: String,
                 password: String, confirmPassword: String) {
        viewModelScope.launch {
            SignInCoroutine(this@SessionViewModel, firstName, lastName, email, phone, birthday, password, confirmPassword).run()
        }
    }

    /**
     * SignInCoroutine's check of the quick sign-up form (the compiled `continueRegistration`, whose checks are lost):
     * the names and the e-mail as the checkout checks them, and a password typed the same twice.
     */
    fun signInWithDetails(firstName: String?, lastName: String?, email: String?, phone: String?, birthday: String?,
                          password: String?, rePassword: String?): AddressFormState {
        val nameValid = InputValidators.isValidName(firstName) && InputValidators.isValidName(lastName)
        val emailValid = InputValidators.isEmail(email)
        val passwordValid = !password.isNullOrEmpty() && password == rePassword
        return AddressFormState(isValidUsername = emailValid, isValidPassword = passwordValid,
            isDataValid = nameValid && emailValid && passwordValid)
    }

    /** The application, as SignInCoroutine reads its strings (an AndroidViewModel's call). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T

    /** QuickSignUpFragment after request 33: the signed-in customer is kept as the checkout's user. */
    fun saveUser() {
        viewModelScope.launch { UserSaveCoroutine(this@SessionViewModel).run() }
    }

    companion object {
        /** The compiled name of the quick sign-up form's check, as RegistrationContinuation resumes it: [signInWithDetails]. */
        @JvmStatic
        @Suppress("RedundantSuspendModifier")
        suspend fun continueRegistration(viewModel: SessionViewModel, firstName: String?, lastName: String?, email: String?,
                                         phone: String?, birthday: String?, password: String?, rePassword: String?
        ): AddressFormState = viewModel.signInWithDetails(firstName, lastName, email, phone, birthday, password, rePassword)
    }
}
