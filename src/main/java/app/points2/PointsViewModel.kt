/*
 * View model for the points page that listens to the checkout session and the points redeemer and
 * reloads its points data when either reports a change. It exposes LiveData streams for the UI.
 * The init block registers it as a listener on both managers and launches the user-state, balance,
 * initial points and rewards loads in viewModelScope; onCleared unregisters it. loadPointsState
 * writes a freshly fetched program and rule into the shared redeemer, and fetchPointsToEarn
 * combines login state, used points and an order amount into the redeemer's display triple.
 */
package app.points2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.model.DialogResult
import app.model.RedemptionType
import app.result.Success
import app.points3.CartListener
import app.points3.PointsRedeemer
import app.repository.EstimateRepository
import logging.AppLogger
import app.util2.isPositive
// import app.articles.CallbackDispatcher
import app.settings.CombinedLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointsViewModel(
    application: Application,
    @JvmField val pointsRepository: EstimateRepository
) : SettingsViewModel(application), CartListener {
    val userSession = CheckoutManager.getInstance(application)
    val pointsManager = PointsRedeemer.getInstance(application)
    val pageState = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    /**
     * errorLiveData and errorState are the same object, as are pointsStateLiveData and
     * pointsState, so posting through either name updates both.
     */
    val errorLiveData: MutableLiveData<Any> = errorState
    val pointsState = MutableLiveData<Any>()
    val pointsStateLiveData: MutableLiveData<Any> = pointsState
    val resultState = MutableLiveData<Any>()
    val checkoutState = MutableLiveData<Any>()
    val balanceState = MutableLiveData<Any>()
    val rewardState = MutableLiveData<Any>()
    val refreshState = MutableLiveData<Any>()
    /** The checkout, as the compiled lambdas name it (LoyaltyCountLambda). */
    @JvmField val sessionManager: CheckoutManager = userSession

    /** The loyalty program changed (PointsRedeemer): the page loads again, as when the cart changes. */
    override fun onChanged() = onCartChanged()

    /**
     * The four loads run as separate coroutines, so the order in which they finish is not fixed.
     */
    init {
        userSession.addListener(this)
        pointsManager.addListener(this)
        // (CallbackDispatcher kind 8 names its owner a LocationViewModel, and its liveData block LocationLoad is in no file)
        // com.bumptech.glide.d_2.o(CombinedLiveData(refreshState, checkoutState), CallbackDispatcher(this, 8))
        viewModelScope.launch { refreshUserState() }
        viewModelScope.launch { refreshBalance() }
        loadInitialData()
        viewModelScope.launch { refreshRewards() }
    }

    fun loadInitialData() {
        viewModelScope.launch { loadPointsInitial() }
    }

    override fun onCartChanged() {
        loadInitialData()
    }

    suspend fun loadPointsState() {
        // The two fetches run one after the other, and both results are assigned to the redeemer
        // only after both have finished.
        val loyaltyProgram = withContext(Dispatchers.IO) { fetchLoyaltyProgram() }
        val pointsRule = withContext(Dispatchers.IO) { fetchPointsRule() }
        pointsManager.cart = loyaltyProgram
        pointsManager.pointsInfo = pointsRule
    }

    suspend fun fetchPointsToEarn(): Triple<*, *, *> {
        val orderAmount: Long
        val pointsRedeemer = pointsManager
        // A redemption type of subtotal selects cart.total; any other type selects
        // userSession.subtotal.
        orderAmount = if (pointsRedeemer.redemptionType == RedemptionType.subtotal)
            userSession.cart.total
        else
            userSession.subtotal

        val isLogged = withContext(Dispatchers.IO) {
            isLoggedIn()
        }

        val appLogger = AppLogger.instance
        appLogger.log("isLogged $isLogged")

        val result = pointsManager.buildPointsDisplay(
            isLogged,
            userSession.usedPoints.isPositive(),
            orderAmount
        )

        val logMessage = "PtsToEarn result " + result.first + " " + result.second + " " + result.third
        appLogger.log(logMessage)

        return result
    }

    override fun onResult(result: Success<*>) {
        viewModelScope.launch { handleResult(result) }
    }

    /**
     * Both managers come from getInstance with the application, so they outlive this view model;
     * without removing the listeners they would keep calling a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        userSession.removeListener(this)
        pointsManager.removeListener(this)
    }

    override fun onNetworkLost() {
        viewModelScope.launch { refreshUserState() }
    }

    /**
     * The address update and the points refresh are launched independently, so refreshPoints
     * doesn't wait for setDefaultAddress.
     */
    override fun onDialogResult(result: DialogResult) {
        viewModelScope.launch { setDefaultAddress(result) }
        viewModelScope.launch { refreshPoints() }
    }
}
