package app.account2

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.purchases.DateTimeHelper
import app.repository.UserRepository
import app.util2.AppUtils
import com.braronia.app.core.models.User
import app.event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.CouponDismissed
import app.result.Resource
import app.result.ResourceStatus
import app.result.Success
import app.settings.PhoneVerificationState

class ProfileViewModel2(application: Application, private val repository: UserRepository) : SettingsViewModel(application) {
    private val sessionManager: CheckoutManager = CheckoutManager.getInstance(application)

    // LiveData
    private val profileMutable = MutableLiveData<Any>()
    private val profileMutableLive = MutableLiveData<Any>()
    val profile: LiveData<Any> = profileMutableLive

    private val phoneVerificationMutable = MutableLiveData<Event2<PhoneVerificationState>>()
    val phoneVerification: LiveData<Event2<PhoneVerificationState>> = phoneVerificationMutable

    private val resultMutable = MutableLiveData<Event2<Resource<Boolean>>>()
    val result: LiveData<Event2<Resource<Boolean>>> = resultMutable

    private val messageMutable = MutableLiveData<Event2<String>>()
    val message: LiveData<Event2<String>> = messageMutable

    var originalPhone: String? = null

    init {
        sessionManager.addListener(this)
    }

    private val userLiveData: LiveData<User?> = Transformations.map(
        repository.observeActiveUser(),
        ProfileUserMapper(7, application, this)
    )

    override fun onBannerStateChanged(state: Pair<Boolean?, Any?>) {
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
            email
        }
        user.phone = if (phone != null) phone else ""

        val phoneState = phoneVerificationMutable.value?.content
        user.phoneVerified = phoneState == PhoneVerificationState.Verified

        val usDate = birthDay
        val isoDate = DateTimeHelper.usToIsoDate(usDate)
        user.birthDay = isoDate

        return user
    }

    fun updatePhoneVerification(phone: String?) {
        val isOriginal = AppUtils.isNonEmpty(originalPhone) && originalPhone == phone
        if (isOriginal) {
            phoneVerificationMutable.value = Event2(PhoneVerificationState.Verified)
        } else if (!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
            phoneVerificationMutable.value = Event2(PhoneVerificationState.MustVerify)
        } else {
            phoneVerificationMutable.value = Event2(PhoneVerificationState.Ignore)
        }
    }

    suspend fun submitUpdate(user: User) {
        resultMutable.value = Event2(Resource.loading())

        val result = withContext(Dispatchers.IO) { repository.updateUser(user) }

        when (result) {
            is Success<*> -> resultMutable.value = Event2(Resource.success(true))
            is ErrorResult<*> -> resultMutable.value = Event2(Resource(ResourceStatus.ERROR, null, result.message))
            is CouponDismissed<*> -> {
                val message = result.message
                resultMutable.value = Event2(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        if (AppUtils.isPositive(message)) context.getString(message!!) else context.getString(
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
}
