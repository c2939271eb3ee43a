package app.account.sync

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.event.Event
import app.model.OrderType
import app.model.RedemptionType
import app.model.SpecialInstructions
import app.points3.CheckoutResult
import app.points3.PointsRedeemer
import app.repository.EstimateRepository
import app.resource.Resource
import app.validation.CardPayment
import app.validation.CheckoutOutcome
import com.braronia.app.core.models.Address
import com.braronia.app.core.models.User

/**
 * The view model of the checkout's first step (StepOneFragment), as the compiled callers use it: StepOneCallback,
 * PaymentAvailabilityUpdater and the other launch blocks of this package name it `CheckoutViewModel` (the class is
 * missing), StepOneClickListener and `app.cart.ViewModelFactory` kind 14 `WalletViewModel`, whose reconstruction
 * (`WalletViewModel.kt`) matches none of its callers and stays left out. It holds the step's state over the shared
 * [CheckoutManager]: the order types it offers, the customer, the submit's validations (`CheckoutSubmitCoroutine`)
 * and what they answer.
 */
open class CheckoutViewModel(app: Application, @JvmField val repository: EstimateRepository) : SettingsViewModel(app) {

    @JvmField val sessionManager: CheckoutManager = CheckoutManager.getInstance(app)
    /** The same state under the name the compiled launch blocks use. */
    @JvmField val checkoutManager: CheckoutManager = sessionManager

    /** The same repository and checkout state under the names other launch blocks use (CheckSessionStatus, LoadUserProfile). */
    val repo: EstimateRepository get() = repository
    val paymentManager: CheckoutManager get() = sessionManager

    /** An address is being fetched again (the address row then opens the list rather than the new-address form). */
    @JvmField var pendingRefresh = false

    private val merchantStatusLive = MutableLiveData<Resource<ArrayList<OrderType>?>?>()
    /** The order types the store offers (StepOneCallback kind 0). */
    val merchantStatus: LiveData<Resource<ArrayList<OrderType>?>?> = merchantStatusLive

    internal val errorMessageLive = MutableLiveData<Event<CheckoutOutcome>?>()
    /** The order type's check (kind 10; `CardPayment` when one is picked). */
    @JvmField val errorMessage: LiveData<Event<CheckoutOutcome>?> = errorMessageLive

    private val userDataLive = MutableLiveData<User?>()
    /** The customer the checkout is for (kind 13). */
    val userData: LiveData<User?> = userDataLive

    /** Whether the order is delivered, and its address (kind 14). */
    @JvmField val phoneStateLive = MutableLiveData<Resource<Pair<Boolean, Address?>>?>()
    val phoneState: LiveData<Resource<Pair<Boolean, Address?>>?> = phoneStateLive

    /** The pay-at-store choice and its special instructions, which the submit checks. */
    internal val pendingPaymentLive = MutableLiveData<Pair<Boolean, SpecialInstructions?>?>()
    /** The same, under the name SpecialInstructionsUpdater sets it (not paid at the store; the store's instructions). */
    @JvmField val instructionsLive: MutableLiveData<Pair<Boolean, SpecialInstructions?>?> = pendingPaymentLive
    /** The special instructions' text, as SpecialInstructionsUpdater sets it beside them; nothing in the sources reads it. */
    @JvmField val balanceLive = MutableLiveData<Pair<Boolean, String?>?>()

    internal val payMethodLive = MutableLiveData<Event<CheckoutResult>?>()
    /** The submit's answer (kind 5). */
    val payMethod: LiveData<Event<CheckoutResult>?> = payMethodLive

    /** After a passed submit: true when no special instructions are asked (kind 6 goes on to the next step). */
    @JvmField val merchantLive = MutableLiveData<Event<Boolean>?>()
    val merchant: LiveData<Event<Boolean>?> = merchantLive

    /** The rows the step also shows (points, balance, coupon, delivery notice); nothing in the sources sets them. */
    /** The pickup order's special instructions (SavedMessageEmitter sets them under this name). */
    @JvmField val errorLive = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = errorLive
    val pointsState = MutableLiveData<Pair<String?, Int?>?>()
    /** Whether the coupon row shows: the checkout can use coupons (CheckoutVisibilityUpdater sets it under this name). */
    @JvmField val walletStatusLive = MutableLiveData<Boolean?>()
    val walletStatus: MutableLiveData<Boolean?> = walletStatusLive
    val feedback = MutableLiveData<Resource<Pair<String?, String?>>?>()
    /**
     * The coupon's answer as PriceStateEmitter sets it: the coupon's name and "-$x" off, or the error's message, in an
     * Event; nothing in the sources observes it (StepOneFragment's coupon row, StepOneCallback kind 20, reads [feedback]).
     */
    @JvmField val feedbackLive = androidx.lifecycle.X_2<Event<Resource<*>>?>()
    val hasPoints = MutableLiveData<Boolean?>()
    val balanceVisible = MutableLiveData<Boolean?>()
    val pointsEarned = MutableLiveData<String?>()
    val promo = MutableLiveData<Any?>()
    /** The points row's check (kind 7: on success the points sheet opens, else the minimum's message). */
    val promoLive get() = promo
    /** The loyalty program's rules (the points' minimum to order and their label). */
    @JvmField val pointsManager: PointsRedeemer = PointsRedeemer.getInstance(app)
    val status = MutableLiveData<Boolean?>()
    val summary = MutableLiveData<Event<app.checkout5.Result>?>()
    /** The payment row's answer (ResolveUserStatus sets it under this name): the pay-method step, a card's step or none. */
    internal val _summaryLive get() = summary

    /** The delivery slots' state and the slot picked, which an on-demand delivery needs (StepOneClickListener kind 2). */
    @JvmField val loading3 = MutableLiveData<Boolean?>(false)
    @JvmField val deliverySlotEvent = MutableLiveData<Event<Pair<String?, String?>>?>()
    @JvmField val savedAddressError = MutableLiveData<String?>()

    /** The chosen order time ("day - time") and its label (kind 18: the order-time row). */
    val merchantStatusUpdates = MutableLiveData<Pair<String?, String?>>()

    init {
        sessionManager.addListener(this)
        startObservers()
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.removeListener(this)
    }

    /** The checkout's order types changed: offer them, and pass the order type's check once one is picked. */
    override fun onListLoaded(list: ArrayList<*>?) {
        @Suppress("UNCHECKED_CAST")
        val types = list as ArrayList<OrderType>?
        merchantStatusLive.postValue(Resource.success(types))
        if (types.isNullOrEmpty() || sessionManager.selectedOrderType != null) {
            errorMessageLive.postValue(Event(CardPayment(null)))
        }
    }

    /** The order types loaded for the checkout (ApplyOrderTypeSelection): offered as [onListLoaded] offers them. */
    internal suspend fun updatePaymentMethods(list: ArrayList<OrderType>?) {
        onListLoaded(list)
    }

    /** The checkout's order time changed (CheckoutManager.setOpeningTimes): the row shows "day - time" and its label. */
    override fun onCredentialsUpdated(weekDay: String?, selectedTime: String?, message: String?) {
        val chosen = listOfNotNull(weekDay?.takeIf { it.isNotEmpty() }, selectedTime?.takeIf { it.isNotEmpty() }).joinToString(" - ")
        merchantStatusUpdates.postValue(Pair(chosen, message))
    }

    override fun onUserUpdated(user: User?) {
        userDataLive.postValue(user)
    }

    /** Shows the checkout's current order types and customer (the signed-in one, else the checkout's own). */
    fun startObservers() {
        onListLoaded(sessionManager.getAvailableOrderTypes())
        viewModelScope.launch { userDataLive.value = repository.getCurrentUser() ?: sessionManager.user }
        viewModelScope.launch { resolveAddress(this) }
    }

    /** The checkout's order type or address changed (CheckoutManager.notifyCartChanged): kind 14 shows the address row. */
    override fun onBannerStateChanged(state: Pair<*, *>) {
        coroutines.CoroutineUtils.launch(viewModelScope, null, 0, EmitPaymentStatusContinuation(this, state, null), 3)
    }

    fun refreshAll() {
        startObservers()
        refreshWallet()
    }

    /** The customer the submit checks, with an empty phone rather than none. */
    internal suspend fun normalizeUserPhone(): User? {
        val currentUser = userData.value ?: sessionManager.user ?: return null
        currentUser.phone = currentUser.phone ?: ""
        return currentUser
    }

    /**
     * The points the order redeems, as ("-N points", "= -$x"), or an error result (EmitDiscountStateContinuation sets
     * it, as HomeViewModel.rewardsState); its row's observer (`ViewModelBoundCallback` kind 2) is missing.
     */
    @JvmField val cardsLive = MutableLiveData<app.result.Result<*>?>()
    val cards: LiveData<app.result.Result<*>?> = cardsLive

    /** Whether the customer has saved cards with this merchant ([loadPaymentList]): a card order then picks one of them. */
    @JvmField var paymentMethodsLoaded = false

    /**
     * Loads the loyalty program and the points rule into the points manager (OrderSaveContinuation is its state
     * machine, which keeps the program across the second read), as HomeViewModel.fetchLoyaltyProgram does.
     */
    internal suspend fun loadMerchantInfo() {
        val program = withContext(Dispatchers.IO) { repository.getGlobalSettings() }
        val rule = withContext(Dispatchers.IO) { repository.getPurchaseMenu() }
        pointsManager.cart = program
        pointsManager.pointsInfo = rule
    }

    /**
     * Reads the customer's saved cards with the current location's merchant (LoadCartContinuation is its state
     * machine), as CheckoutViewModel2.loadSavedAddresses does for the same view model's other copy.
     */
    internal suspend fun loadPaymentList() {
        val merchantId = withContext(Dispatchers.IO) { repository.getCurrentLocation()?.merchantId } ?: return
        val cards = withContext(Dispatchers.IO) { repository.getDiscountsByCode(merchantId) }
        paymentMethodsLoaded = ArrayList(cards).isNotEmpty()
    }

    /**
     * Shows the customer the checkout is for, with an empty phone rather than none, and keeps them as the checkout's
     * customer (LoadUserProfile: the checkout's own for a guest, else the signed-in one, as WalletViewModel.kt's
     * onUserUpdated does; SyncUserContinuation is its state machine).
     */
    internal suspend fun formatUserPhone(user: User?) {
        user?.phone = user?.phone ?: ""
        userDataLive.postValue(user)
        sessionManager.user = user
    }

    /** The points the order earns, whether she is signed in, and their label or why none (StepOneCallback kind 4). */
    val pointsSummaryData = MutableLiveData<Triple<Int, Boolean, String?>?>()

    /**
     * The points rows StepOneFragment observes (StepOneCallback kinds 1, 2, 3, 4): the loyalty program, whether the store
     * has points, their label, what the order earns and whether the order may use them, as UpdateFlagsTask does for the
     * checkout's other copy (app.cart.HomeViewModel); the points earned are counted as points2.PointsViewModel's
     * fetchPointsToEarn counts them, and a program that awards none hides their row (kind 2, after them).
     */
    fun refreshWallet() {
        viewModelScope.launch {
            loadMerchantInfo()
            val hasCart = pointsManager.hasCart()
            hasPoints.postValue(hasCart)
            if (hasCart) {
                pointsEarned.postValue(pointsManager.getPointsLabel())
            }
            val amount = if (pointsManager.getRedemptionType() == RedemptionType.subtotal) sessionManager.cart.calculateSubtotal() else sessionManager.getSubtotal()
            val signedIn = withContext(Dispatchers.IO) { repository.hasApiToken() }
            pointsSummaryData.postValue(pointsManager.buildPointsDisplay(signedIn, (sessionManager.usedPoints ?: 0L) > 0L, amount))
            balanceVisible.postValue(pointsManager.isPointsEligible())
        }
    }

    /** The step starts (InitializeSession, before the customer loads): its points rows, as WalletViewModel.kt's onStart. */
    fun onStart() = refreshWallet()

    companion object {
        /** [formatUserPhone] as its compiled continuation (SyncUserContinuation) calls it. */
        @JvmStatic
        suspend fun formatUserPhone(viewModel: CheckoutViewModel, user: User?) = viewModel.formatUserPhone(user)

        /** [normalizeUserPhone] as the compiled continuation (UserLoadContinuation) calls it. */
        @JvmStatic
        suspend fun normalizeUserPhone(viewModel: CheckoutViewModel): User? = viewModel.normalizeUserPhone()

        /** [loadMerchantInfo] as its compiled continuation (OrderSaveContinuation) calls it. */
        @JvmStatic
        suspend fun loadMerchantInfo(viewModel: CheckoutViewModel) = viewModel.loadMerchantInfo()

        /** [loadPaymentList] as its compiled continuation (LoadCartContinuation) calls it. */
        @JvmStatic
        suspend fun loadPaymentList(viewModel: CheckoutViewModel) = viewModel.loadPaymentList()
    }
}

/** The checkout's own customer under the getter name LoadUserProfile calls (the field is `user`). */
internal fun CheckoutManager.getUser(): User? = user
