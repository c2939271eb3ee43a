package app.payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.AddCardEvent
import app.checkout5.CheckoutManager
import app.checkout5.PhoneNumberEvent
import app.checkout5.Result
import app.checkout5.SelectCardEvent
import app.checkout5.Success
import app.event.Event
import app.event.ListItem
import app.model.PayMethodType
import app.repository.EstimateRepository
import app.resource.Resource
import kotlinx.coroutines.launch

/**
 * The pay-method step's model (ViewModelFactory 28): the store's payment methods (CheckoutManager.getPaymentMethodsList)
 * and the choice of one. A card asks for a saved card (SelectCardEvent), a gift card for one (AddCardEvent), cash for the
 * phone's check when the store wants it; once the checkout's payment holds, the step is done (what ConfirmSuspendLambda,
 * left out, does: CheckoutManager.validatePayment's success posts Success(null)).
 */
class PaymentViewModel(application: Application) : SettingsViewModel(application) {
    @JvmField var estimateRepository: EstimateRepository? = null
    @JvmField val paymentManager: CheckoutManager = CheckoutManager.getInstance(application)
    @JvmField var mutableMethods = MutableLiveData<Resource<List<ListItem>>>()
    @JvmField var methods = mutableMethods
    /** The checkout's state as app.cart.ViewModelFactory kind 28 hands it (the same CheckoutManager). */
    @JvmField var sessionManager: app.session.SessionManager? = null
    /** Kind 28 sets it; the payment list shows none. */
    @JvmField var selection: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableSelection: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField val stateLiveData = MutableLiveData<Event<Result>>()

    init {
        paymentManager.addListener(this)
        viewModelScope.launch { fetchPaymentMethods() }
    }

    fun fetchPaymentMethods() {
        mutableMethods.value = Resource.success(paymentManager.getPaymentMethodsList())
    }

    fun selectPayMethod(item: ListItem) {
        stateLiveData.value = Event(when {
            item.payMethod == PayMethodType.creditcard -> SelectCardEvent()
            item.payMethod == PayMethodType.giftcard -> AddCardEvent()
            paymentManager.needsPhoneVerification(item) -> PhoneNumberEvent(paymentManager.user?.phone)
            else -> {
                // paid at the store: the signed-in customer's, else the guest's own (what userRefreshCoroutine does)
                viewModelScope.launch {
                    val repository = estimateRepository
                    if (repository != null && repository.hasApiToken()) paymentManager.setCashPaymentForUser(repository.getCurrentUser())
                    else paymentManager.setCashPaymentVerified()
                }
                return
            }
        })
    }

    /** The checkout's payment changed (a saved card picked, cash chosen): the list again, and the step may be done. */
    override fun onNotification(listItem: ListItem?) {
        fetchPaymentMethods()
        viewModelScope.launch {
            if (paymentManager.validatePayment().success == true) stateLiveData.value = Event(Success(null))
        }
    }

    override fun onCleared() {
        super.onCleared()
        paymentManager.removeListener(this)
    }
}
