package app.account2

import com.braronia.app.R

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.d_2
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.purchases.DateTimeHelper
import app.repository.UserRepository
import app.util2.isNonEmpty
import app.util2.isPositive
import com.braronia.app.core.models.User
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.CouponDismissed
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.settings.PhoneVerificationState
import app.points3.AddressFormState
import app.cardcheckout.i

open class ProfileViewModel2(application: Application, val repository: UserRepository) : SettingsViewModel(application) {
    private val sessionManager: CheckoutManager = CheckoutManager.getInstance(application)

    // LiveData
    private val profileMutable = MutableLiveData<Any>()
    val profileMutableLive = MutableLiveData<Any>()
    val profile: LiveData<Any> = profileMutableLive

    private val phoneVerificationMutable = MutableLiveData<Event<PhoneVerificationState>>()
    val phoneVerification: LiveData<Event<PhoneVerificationState>> = phoneVerificationMutable

    private val resultMutable = MutableLiveData<Event<Resource<Boolean>>>()
    val result: LiveData<Event<Resource<Boolean>>> = resultMutable

    // the form's check when it fails (userSaveJob), shown by the edit sheet on the field it names
    val messageMutable = MutableLiveData<Event<AddressFormState>>()
    val message: LiveData<Event<AddressFormState>> = messageMutable

    var originalPhone: String? = null

    init {
        sessionManager.addListener(this)
    }

    private val userLiveData: LiveData<User?> = d_2.o(
        repository.observeActiveUser(),
        ProfileUserMapper(7, application, this)
    )

    /** What the edit sheet (ProfileEditFragment) observes, under the names it reads. */
    // the customer, whose fields fill the form (the save edits this copy)
    val fieldError: LiveData<User?> get() = userLiveData
    // the form's errors
    val errorMessage: LiveData<Event<AddressFormState>> get() = message
    // a save that asks to verify what changed (its producer is lost)
    val saving = MutableLiveData<Event<Resource<String>>>()
    // the texted code's request (SendPhoneCodeJob)
    val selectedFile = MutableLiveData<Event<Resource<String>>>()
    // whether the phone shown is the verified one
    val messageEvent: LiveData<Event<PhoneVerificationState>> get() = phoneVerification
    // the save's answer from the back end (submitUpdate)
    val logoUri: LiveData<Event<Resource<Boolean>>> get() = result

    override fun onBannerStateChanged(state: Pair<*, *>) {
    }


    suspend fun saveProfile(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        birthDay: String?
    ): User {
        val user = userLiveData.value ?: User()

        user.firstName = firstName
        user.lastName = lastName
        var finalEmail = email
        user.email = if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(finalEmail).matches()) {
            ""
        } else {
            email!!
        }
        user.phone = if (phone != null) phone else ""

        val phoneState = phoneVerificationMutable.value?.content
        user.phoneVerified = phoneState == PhoneVerificationState.Verified

        val usDate = birthDay
        val isoDate = DateTimeHelper.usToIsoDate(usDate)
        user.birthDay = isoDate

        return user
    }

    // set on the main thread, posted from the IO dispatcher (phoneSyncLauncher, saveAndSyncLauncher call it there)
    fun updatePhoneVerification(phone: String?) {
        val isOriginal = originalPhone.isNonEmpty() && originalPhone == phone
        if (isOriginal) {
            phoneVerificationMutable.i(Event(PhoneVerificationState.Verified))
        } else if (!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
            phoneVerificationMutable.i(Event(PhoneVerificationState.MustVerify))
        } else {
            phoneVerificationMutable.i(Event(PhoneVerificationState.Ignore))
        }
    }

    suspend fun submitUpdate(user: User) {
        resultMutable.value = Event(Resource.loading())

        val result = withContext(Dispatchers.IO) { repository.updateUser(user) }

        when (result) {
            is Success<*> -> resultMutable.value = Event(Resource.success(true))
            is ErrorResult -> resultMutable.value = Event(Resource(ResourceStatus.ERROR, null, result.message))
            is CouponDismissed -> {
                val message = result.messageId
                resultMutable.value = Event(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        if (message.isPositive()) context.getString(message!!) else context.getString(
                            R.string.unknown_error
                        )
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.removeListener(this)
    }

    companion object {
        /** [submitUpdate] as the compiled continuation (SuspendContinuation) calls it. */
        @JvmStatic
        suspend fun submitUpdate(viewModel: ProfileViewModel2, user: User) = viewModel.submitUpdate(user)

        /** [saveProfile] as the compiled continuation (PhoneSaveContinuation, on the edit-profile view model) calls it. */
        @JvmStatic
        suspend fun saveProfile(viewModel: ProfileViewModel2, firstName: String?, lastName: String?, email: String?, phone: String?, birthDay: String?) =
            viewModel.saveProfile(firstName, lastName, email, phone, birthDay)
    }
}
