package app.session.coroutines

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.event.Event
import app.event.UserEvent
import app.repository.StoreRepository
import app.repository.UserRepository
import app.resource.Resource
import com.braronia.app.core.models.User
import kotlinx.coroutines.launch

/**
 * The checkout's guest details form (`InfoFragment`; `app.cart.ViewModelFactory` kind 10 makes it with a
 * `StoreRepository`). The fields follow the form as `InfoFragmentHandler` writes them: 4 [firstName], 5 [lastName],
 * 6 the phone ([displayName], `resolveAndRefresh`), 7 [phone] (the watcher of the e-mail field writes it).
 */
class InfoViewModel(application: Application, storeRepository: StoreRepository) : SettingsViewModel(application) {
    val userRepository: UserRepository = storeRepository
    val checkoutManager: CheckoutManager = CheckoutManager.getInstance(application)
    val appContext: Context = application

    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var phone: String? = null
    var displayName: String? = null
    var resolvedText: String? = null

    /** The details the form starts with: the checkout's user, else the signed-in customer. */
    val mutableFormState = MutableLiveData<User?>()
    val formState: LiveData<User?> = mutableFormState

    /** The checked details (`userResult`): what `InfoFragmentHandler` case 1 shows or hands on. */
    val userResult = MutableLiveData<Event<Resource<User>>>()
    val saveEvent: LiveData<Event<Resource<User>>> = userResult

    /**
     * The account check's outcome (`InfoFragmentHandler` case 2, which opens the quick sign-up with the checked details):
     * `loginResultHandler` posts it as `loginResult`, after the form's "create an account" box is ticked.
     */
    val resultEvent = MutableLiveData<Event<Resource<User>>>()
    val loginResult = resultEvent

    @JvmField val mutableEvent = MutableLiveData<UserEvent>()

    /** The signed-in customer (`InfoFragmentHandler` case 8 after a quick sign-up). */
    @JvmField val currentUser: LiveData<User?> = userRepository.observeActiveUser()

    init {
        viewModelScope.launch { renewSession() }
    }

    /** The user the form's fields make, on the one the form started with. */
    fun loadCurrentUser(): User {
        val user = User()
        mutableFormState.value?.let { user.uuid = it.uuid }
        user.firstName = firstName
        user.lastName = lastName
        user.phone = displayName
        user.email = phone ?: ""
        return user
    }

    /** A customer with an account: publish the checked details to the screens, and report them. */
    fun grantAccess(user: User) {
        viewModelScope.launch(block = PublishUserLambda(this, user, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        userResult.postValue(Event(Resource.success(user)))
    }

    /** Loads the details the form starts with. */
    suspend fun renewSession() {
        mutableFormState.postValue(checkoutManager.user ?: userRepository.getCurrentUser())
    }

    /** Tells the checkout's listeners that its user's details changed. */
    fun notifySessionChanged() {
        checkoutManager.notifyUserChanged()
    }

    companion object {
        @JvmStatic
        suspend fun checkStatus(owner: InfoViewModel, user: User?) = owner.checkUserAccess(user ?: owner.loadCurrentUser())

        @JvmStatic
        suspend fun loadUser(owner: InfoViewModel): User = owner.loadUserDelegate()

        @JvmStatic
        suspend fun saveUser(owner: InfoViewModel) = owner.saveUser(owner.loadCurrentUser())
    }
}
