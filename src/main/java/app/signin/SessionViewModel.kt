package app.signin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.repository.UserRepository
import app.resource.Resource
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The sign-up screen's view model (missing from the sources): only the members its callers use. */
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
}
