package app.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import logging.AppLogger as Logger
import app.result.ErrorResult
import app.event.Event
import app.resource.Resource
import app.result.Result
import app.payment.model.CardSaveRequest
import app.points3.AddressFormState
import app.payment.model.GiftCardSaveResponse
import app.repository.EstimateRepository
import cert.CertRepository
import com.braronia.app.core.models.Address
import com.braronia.app.core.models.User
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class AccountViewModel(
    application: Application,
    val repository: EstimateRepository,
    val storage: CertRepository
) : SettingsViewModel(application) {
    val checkoutManager = CheckoutManager.getInstance(application)

    /** The customer's repository (its [repository], an EstimateRepository is a UserRepository), as CallbackDispatcher kind 5 reads it to load the addresses. */
    val userRepository: app.repository.UserRepository get() = repository

    val mainEvent = MutableLiveData<Event<Resource<*>?>>()
    val mainEvents: LiveData<Event<Resource<*>?>> = mainEvent

    val addressEvent = MutableLiveData<Event<Resource<Address?>?>>()
    val addressEvents: LiveData<Event<Resource<Address?>?>> = addressEvent

    val userEvent = MutableLiveData<Event<Result<User?>?>>()
    val userEvents: LiveData<Event<Result<User?>?>> = userEvent

    val uploadEvent = MutableLiveData<Event<Resource<String>?>>()
    val uploadEvents: LiveData<Event<Resource<String>?>> = uploadEvent

    val giftCardEvent = MutableLiveData<Event<Resource<Boolean>?>>()
    val giftCardEvents: LiveData<Event<Resource<Boolean>?>> = giftCardEvent

    val loadingEvent = MutableLiveData<Event<Resource<Boolean>?>>()
    val loadingEvents: LiveData<Event<Resource<Boolean>?>> = loadingEvent

    private val userLive = repository.observeActiveUser()
    val avatar = userLive.map {
        onUserUpdated(it)

    }
    var isRefreshing = false

    /** Whether the current store's merchant checks the card's billing address (its fraud tools): the form asks for it. */
    val requireBillingAddress: LiveData<Boolean> = liveData { emit(repository.getCurrentLocation()?.billingAddressRequired() == true) }

    /** The customer's saved addresses, for the billing address (one fills it, several offer the picker). */
    val addresses: LiveData<Resource<List<Address>>> = requireBillingAddress.switchMap { required ->
        liveData { if (required) emit(Resource.success<List<Address>>(repository.fetchAddresses())) }
    }

    /** The billing address fields' check (AddressCoroutine). */
    val formState = MutableLiveData<AddressFormState>()

    /** The card has been saved: the account's card form closes (CardInfoActivityCallback kind 1). */
    val finishEvent = MutableLiveData<Boolean>()

    /** The checkout's card form is done: the next one starts afresh. */
    fun reset() {
        isRefreshing = false
    }

    init {
        checkoutManager.addListener(this)
        viewModelScope.launch {
            refreshUserState()
        }
        viewModelScope.launch {
            refreshGiftCards()
        }
    }

    private suspend fun refreshUserState() {
        AccountStateLoader(this).load()
    }

    private suspend fun refreshGiftCards() {
        // GiftCardsLoader(this).load() (missing: no file or caller tells what it loads)
    }

    // Sends the card request together with the stored client certificate.
    suspend fun saveCard(request: CardSaveRequest): Result<*> {
        val passwordResult = storage.getCertificatePassword()
        val password = passwordResult.data as String? ?: return ErrorResult(passwordResult.message)
        val fileResult = storage.getCertificateFile()
        val file = fileResult.data as File? ?: return ErrorResult(fileResult.message)
        return repository.saveCard(request, password, FileInputStream(file))
    }

    // Sends the gift card request together with the stored client certificate.
    suspend fun saveGiftCard(request: GiftCardSaveResponse): Result<*> {
        val passwordResult = storage.getCertificatePassword()
        val password = passwordResult.data as String? ?: return ErrorResult(passwordResult.message)
        val fileResult = storage.getCertificateFile()
        val file = fileResult.data as File? ?: return ErrorResult(fileResult.message)
        return repository.saveGiftCard(request, password, FileInputStream(file))
    }

    override fun onCleared() {
        super.onCleared()

        checkoutManager.removeListener(this)
    }

    override fun onUserUpdated(user: User?) {
        Logger.log("userChange name ${user?.fullName} ${user?.email}")
        viewModelScope.launch {
            refreshUserState()
        }
    }
}
