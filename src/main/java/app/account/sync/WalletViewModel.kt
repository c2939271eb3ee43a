/*
 * Keeps wallet and loyalty-points screen state in LiveData fields, fed by two app-wide singletons
 * and an EstimateRepository. On construction it registers itself as a CartListener with both
 * singletons and starts a batch of coroutines that load merchant data, the payment list, the user
 * and points flags; onCleared unregisters it. Listener callbacks and refreshWallet re-run the same
 * loaders on viewModelScope and switch to Dispatchers.IO for repository calls. Every write goes
 * through postValue, so any dispatcher may publish state.
 */
package app.account.sync

import com.braronia.app.R

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.event.Event
import app.event.ListItem
import app.settings.CombinedLiveData
import logging.AppLogger
import app.model.OrderType
import app.model.RedemptionType
import app.payment.CardPayment
import app.points3.CartListener
import app.points3.PointsRedeemer
import app.repository.EstimateRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Result
import app.result.Success
import app.util2.isNonEmpty
import app.util2.isPositive
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel(app: Application, val repository: EstimateRepository) : SettingsViewModel(app), CartListener {

    /**
     * Both singletons are built from the application, so they outlive this view model; the
     * listener registration in init must be undone in onCleared or they would keep calling into a
     * cleared instance.
     */
    private val sessionManager = CheckoutManager.getInstance(app)
    private val pointsManager = PointsRedeemer.getInstance(app)

    /**
     * Written only by loadPaymentList: true when the repository returned at least one merchant for
     * the current location.
     */
    private var paymentMethodsLoaded = false

    private var pendingRefresh = false

    private val merchantStatusLive = MutableLiveData<Resource<ArrayList<OrderType>?>?>()
    val merchantStatus: LiveData<Resource<ArrayList<OrderType>?>?> = merchantStatusLive

    private val errorMessageLive = MutableLiveData<Event<CardPayment?>?>()
    val errorMessage: LiveData<Event<CardPayment?>?> = errorMessageLive

    private val userDataLive = MutableLiveData<User?>()
    val userData: LiveData<User?> = userDataLive

    private val phoneStateLive = MutableLiveData<Any?>()
    val phoneState: LiveData<Any?> = phoneStateLive

    private val pointsStateLive = MutableLiveData<Pair<String?, String?>?>()
    val pointsState: LiveData<Pair<String?, String?>?> = pointsStateLive

    private val pendingPaymentLive = MutableLiveData<ListItem?>()

    private val balanceLive = MutableLiveData<Any?>()

    private val walletStatusLive = MutableLiveData<Any?>()
    val walletStatus: LiveData<Any?> = walletStatusLive

    private val feedbackLive = MutableLiveData<Any?>()
    val feedback: LiveData<Any?> = feedbackLive

    private val hasPointsLive = MutableLiveData<Boolean?>()
    val hasPoints: LiveData<Boolean?> = hasPointsLive

    private val cardsLive = MutableLiveData<ArrayList<String?>?>()
    val cards: LiveData<ArrayList<String?>?> = cardsLive

    private val pointsEarnedLive = MutableLiveData<String?>()
    val pointsEarned: LiveData<String?> = pointsEarnedLive

    private val balanceVisibleLive = MutableLiveData<Boolean?>()
    val balanceVisible: LiveData<Boolean?> = balanceVisibleLive

    /**
     * Starts at false rather than null, unlike the other fields here.
     */
    private val loadingLive = MutableLiveData<Boolean?>(false)
    val loading: LiveData<Boolean?> = loadingLive

    /**
     * Public and mutable; each value is an Event wrapping the (message, error text) pair built in
     * onCredentialsUpdated.
     */
    val snackbarMessage: MutableLiveData<Event<Pair<String?, String?>?>?> = MutableLiveData<Event<Pair<String?, String?>?>?>(null)

    private val payMethodLive = MutableLiveData<ListItem?>()
    val payMethod: LiveData<ListItem?> = payMethodLive

    private val merchantLive = MutableLiveData<Any?>()
    val merchant: LiveData<Any?> = merchantLive

    private val promoLive = MutableLiveData<Any?>()
    val promo: LiveData<Any?> = promoLive

    private val statusLive = MutableLiveData<Any?>()
    val status: LiveData<Any?> = statusLive

    private val summaryLive = MutableLiveData<Any?>()
    val summary: LiveData<Any?> = summaryLive

    private val errorLive = MutableLiveData<Any?>()
    val error: LiveData<Any?> = errorLive

    /**
     * Runs before combinedLive below is initialised, because Kotlin runs initialisers in
     * declaration order; startObservers touches only fields declared above this block.
     */
    init {
        sessionManager.addListener(this)
        pointsManager.addListener(this)
        startObservers()
    }

    /**
     * The lambda turns each (eligible, cardList) pair into true only when eligibility is exactly
     * true and the list has an entry; a null eligibility or a null or empty list gives false.
     */
    val combinedLive = com.bumptech.glide.d_2.o(CombinedLiveData(balanceVisible, cards)) { (eligible, cardList) ->
        eligible == true && !cardList.isNullOrEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.removeListener(this)
        pointsManager.removeListener(this)
    }

    override fun onItemsUpdated(list: ArrayList<Any?>?) {
    }

    override fun onCredentialsUpdated(
        name: String?,
        phone: String?,
        error: String?
    ) {
        // Joins the non-empty parts with " - ": name "N" and phone "P" give "N - P", only phone
        // "P" gives "P", and neither gives an empty message.
        var message = ""
        if (name.isNonEmpty()) {
            message += name
        }
        if (phone.isNonEmpty()) {
            if (message.isNonEmpty()) message += " - "
            message += phone
        }
        // A null error falls back to a generic localized retry message, so the snackbar always has
        // error text.
        val resolvedError = error ?: getApplication<Application>().getString(R.string.data_error_try_later)
        snackbarMessage.postValue(Event(Pair(message, resolvedError)))

        // Reloads the payment list after the snackbar is posted, in its own coroutine so the
        // callback returns at once.
        viewModelScope.launch { loadPaymentList() }
    }

    override fun onNetworkLost() {
        viewModelScope.launch { loadMerchantInfo() }
    }

    override fun onBannerStateChanged(g: Pair<String?, String?>?) {
        viewModelScope.launch { pointsStateLive.postValue(g) }
    }

    override fun onListLoaded(list: ArrayList<OrderType>?) {
        viewModelScope.launch { updatePaymentMethods(list) }
    }

    /**
     * Two separate coroutines, so posting the status and recomputing points run independently with
     * no ordering between them.
     */
    override fun onDialogResult(value: Result?) {
        viewModelScope.launch { statusLive.postValue(value) }
        viewModelScope.launch { awardPoints() }
    }

    override fun onUserUpdated(user: User?) {
        AppLogger.logger.info("User change " + user?.fullName)
        viewModelScope.launch {
            // The phone handling runs on IO; the listener callback itself returns without waiting
            // for it.
            withContext(Dispatchers.IO) {
                formatUserPhone(user)
            }
        }
    }

    override fun onNotification(item: ListItem?) {
        viewModelScope.launch { payMethodLive.postValue(item) }
        AppLogger.logger.info("setPayMethod " + item?.name + " type " + item?.type + " last4 " + item?.card?.getLast4())
    }

    override fun onStart() {
        refreshWallet()
    }

    override fun onResult(result: Success?) {
        viewModelScope.launch { summaryLive.postValue(result) }
    }

    /**
     * Each load gets its own coroutine; viewModelScope is supervised, so one failing load does not
     * cancel the others, and no completion order among them is guaranteed.
     */
    fun startObservers() {
        viewModelScope.launch { loadMerchantInfo() }

        viewModelScope.launch { loadPaymentList() }

        viewModelScope.launch { userDataLive.postValue(sessionManager.getUser()) }

        viewModelScope.launch { awardPoints() }

        viewModelScope.launch { hasPointsLive.postValue(pointsManager.hasCart()) }

        viewModelScope.launch { balanceVisibleLive.postValue(pointsManager.isPointsEligible()) }

        viewModelScope.launch { pointsEarnedLive.postValue(pointsManager.getPointsLabel()) }
    }

    fun refreshWallet() {
        // Inside this one IO block the steps run in order: merchant info is stored before the cart
        // and eligibility are read. The points label is refreshed only when a cart exists, and
        // awardPoints is launched without being awaited.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadMerchantInfo()
                val hasCart = PointsRedeemer.getInstance(sessionManager.getContext()).hasCart()
                hasPointsLive.postValue(hasCart)

                if (hasCart) {
                    pointsEarnedLive.postValue(pointsManager.getPointsLabel())
                }

                viewModelScope.launch { awardPoints() }

                val eligible = pointsManager.isPointsEligible()
                balanceVisibleLive.postValue(eligible)
            }
        }
    }

    /**
     * The two repository calls run one after the other, and both results are stored on the points
     * singleton only after both return.
     */
    private suspend fun loadMerchantInfo() {
        val servicePoints = withContext(Dispatchers.IO) {
            repository.checkoutLoader()
        }
        val pointsRule = withContext(Dispatchers.IO) {
            repository.redeemPoints()
        }
        pointsManager.loyaltyProgram = servicePoints
        pointsManager.pointsRule = pointsRule
    }

    private suspend fun updatePaymentMethods(list: ArrayList<OrderType>?) {
        // The list is published as a successful resource even when it is null or empty.
        merchantStatusLive.postValue(Resource.from(2, ResourceStatus.SUCCESS, list))

        // Empty list or exactly one selected order type
        if (list.isNullOrEmpty() || list.singleOrNull { it.selected } != null) {
            // With three order types of which one is selected, singleOrNull returns it and the
            // event posts; with two selected it returns null and nothing posts.
            errorMessageLive.postValue(Event<CardPayment?>(CardPayment(null)))
        }

        // loadPaymentList still moves its repository calls onto IO itself, so running it on
        // Default only affects the code between them.
        withContext(Dispatchers.Default) {
            loadPaymentList()
        }
    }

    /**
     * Returns early when there is no current location or merchant id, leaving paymentMethodsLoaded
     * at its previous value.
     */
    private suspend fun loadPaymentList() {
        val orderTypeId = withContext(Dispatchers.IO) {
            repository.getCurrentLocation()?.getMerchantId()
        }
        if (orderTypeId == null) {
            return
        }

        val requestParams: List<*> = withContext(Dispatchers.IO) {
            repository.processUserMerchants(orderTypeId)
        }
        paymentMethodsLoaded = !(ArrayList(requestParams)).isNullOrEmpty()
    }

    /**
     * Both run asynchronously: refreshWallet launches its own coroutine, so the phone step does
     * not wait for the wallet refresh.
     */
    fun refreshAll() {
        refreshWallet()
        viewModelScope.launch { normalizeUserPhone() }
    }

    /**
     * If getPhone throws, the exception is logged and the phone is set to an empty string; a null
     * user is still posted and handed to the session manager.
     */
    private suspend fun formatUserPhone(user: User?) {
        var formattedPhone = ""
        try {
            formattedPhone = user?.getPhone() ?: ""
        } catch (ex: Exception) {
            AppLogger.logger.error(ex)
        }
        AppLogger.logger.info("Formatted phone $formattedPhone")
        user?.setPhone(formattedPhone)
        userDataLive.postValue(user)
        sessionManager.setUser(user)
    }

    /**
     * Reads the current LiveData value directly, so it sees only what has already been delivered,
     * not a postValue still queued.
     */
    private suspend fun normalizeUserPhone(): User? {
        val currentUser = userData.value
        if (currentUser == null) {
            return null
        }

        currentUser.setPhone(currentUser.getPhone() ?: "")
        return currentUser
    }

    private suspend fun awardPoints(): Triple<Any?, Boolean, Any?> {
        val redemptionType = pointsManager.getRedemptionType()
        val result = sessionManager
        // For the subtotal redemption type the count comes from the cart's totalPoints; any other
        // type, including null, uses the session subtotal.
        val pointCount = if (redemptionType === RedemptionType.subtotal) result.getCart().totalPoints() else result.getSubtotal()

        val isLogged = withContext(Dispatchers.IO) {
            repository.isLogged()
        }
        AppLogger.logger.info("isLogged $isLogged")

        // The middle argument is true only when the session has used a positive number of points.
        val edited = pointsManager.buildPointsDisplay(
            isLogged,
            sessionManager.getUsedPoints().isPositive(),
            pointCount
        )

        val notLogged = edited.second

        if (!notLogged) {
            pointsManager.getPointsLabel()
        }

        AppLogger.logger.info("PtsToEarn result " + edited.first + " " + notLogged + " " + edited.third)
        return edited
    }
}
