/*
 * Holds the checkout's loyalty-points state and exposes it through LiveData for the ticket
 * checkout page. applyPoints stores the amount in totalPoints and loads store settings and custom
 * hours into the PointsRedeemer. It then fetches the customer's balance and publishes the label,
 * the remaining points and the row's visibility, and redeemPoints later hands the computed points
 * to the CheckoutCalculator. The suspend helpers run repository and calculator work on the IO
 * dispatcher and post their results, while the CartListener and TicketResultListener callbacks
 * relaunch work in viewModelScope. The three lateinit collaborators must be assigned before any
 * method runs, and onCleared detaches the view model from both listener sources.
 */
package app.tickets.checkout

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.model.RedemptionType as PointsBasis
import app.points3.CartListener
import app.points3.PointsRedeemer
import app.remote.PointsRepository
import app.result.Success
import app.event.Event
import app.util2.isPositive
import app.points.loyaltyProgram
import app.points.pointsRule
import com.braronia.app.R
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointsViewModel(application: Application) : SettingsViewModel(application), CartListener,
    TicketResultListener {

    /**
     * Points the customer picked; while it is 0, applyMaxPoints preselects the largest usable
     * amount.
     */
    @JvmField
    var selectedPoints: Long = 0L
    /**
     * Checkout amount set by applyPoints and used as the amount in the redeem, maximum-points and
     * points-to-earn calculations.
     */
    @JvmField
    var totalPoints: Long = 0L
    /**
     * These three must be assigned before applyPoints or any suspend helper runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pointsRepository: PointsRepository
    lateinit var pointsCalculator: PointsRedeemer
    lateinit var pointsRule: CheckoutCalculator

    val refreshLive: MutableLiveData<Any> = MutableLiveData()
    @JvmField
    val infoMessageLive: MutableLiveData<Any> = MutableLiveData()
    val pointsEventLive: MutableLiveData<Any> = MutableLiveData()
    val redeemResultLive: MutableLiveData<Any> = MutableLiveData()
    val loginStateLive: MutableLiveData<Any> = MutableLiveData()
    val qrBitmapLive: MutableLiveData<Any> = MutableLiveData()
    val ticketCodeLive: MutableLiveData<Any> = MutableLiveData()

    val maxPointsLive: MutableLiveData<Long> = MutableLiveData()
    val minPointsLive: MutableLiveData<Long> = MutableLiveData()
    val settingsLive: MutableLiveData<Any> = MutableLiveData()
    val earnedPointsLive: MutableLiveData<Any> = MutableLiveData()
    val pointsMediator = MediatorLiveData<Any>()
    val pointsDisplayLive: MutableLiveData<Any> = MutableLiveData()
    val bannerLive: MutableLiveData<Any> = MutableLiveData()
    val maxPtsLive: MutableLiveData<Any> = MutableLiveData()
    val minPtsLive: MutableLiveData<Any> = MutableLiveData()
    val pointsStateLive: MutableLiveData<Any> = MutableLiveData()

    // The ticket checkout page's points rows (TicketCheckoutFragment): whether the program's row shows, whether points
    // are earned, the customer's points, the points' name, the points used (shown, points, name), the check's result.
    val pointsBalance: MutableLiveData<Boolean> = MutableLiveData()
    val pointsDiscount: MutableLiveData<Boolean> = MutableLiveData()
    val pointsTotal: MutableLiveData<String?> = MutableLiveData()
    val pointsLoading: MutableLiveData<String?> = MutableLiveData()
    val pointsError: MutableLiveData<l4.k_2?> = MutableLiveData()
    /**
     * Returns the same object as redeemResultLive, so observers of either see the same values.
     */
    val pointsApplied: MutableLiveData<Any> get() = redeemResultLive
    /**
     * Customer's balance from the last applyPoints, or 0 when signed out; redeemPoints limits the
     * points to use by it.
     */
    @JvmField
    var pointsBalanceValue: Long = 0L

    /** The points' repository, as the checkout's minimum-points check (StateProbeJob) names it. */
    val rewardsRepository: PointsRepository get() = pointsRepository

    /**
     * The checkout page opens for [amount] (again after a card was picked): the program's row shows for a signed-in
     * customer with the customer's points, less those the purchase already puts on the tickets.
     */
    fun applyPoints(amount: Long) {
        totalPoints = amount
        viewModelScope.launch {
            // Awaited first, so the redeemer holds the fetched settings and hours before the label
            // and formatting calls below.
            loadPointsState()
            val logged = withContext(Dispatchers.IO) { pointsRepository.isLogged() }
            // A signed-out customer gets a balance of 0 without a second repository call.
            pointsBalanceValue = if (logged) withContext(Dispatchers.IO) { pointsRepository.customerPoints() } else 0L
            pointsLoading.value = pointsCalculator.getPointsLabel()
            // The shown balance subtracts points already applied, with null usePoints counted as
            // 0: a balance of 500 with 200 applied shows 300.
            pointsTotal.value = pointsCalculator.formatPoints(pointsBalanceValue - (pointsRule.usePoints ?: 0L))
            // The row shows only for a signed-in customer when the redeemer reports a cart.
            pointsBalance.value = logged && pointsCalculator.hasCart()
        }
    }

    /** The points row's tap: the customer's points go to the ticket (as many as its amount takes), the rest is paid by card. */
    fun redeemPoints() {
        // The redeemer picks the points from the amount and the balance, and submitPayment records
        // them against the amount.
        val points = pointsCalculator.calculatePointsToUse(totalPoints, pointsBalanceValue)
        pointsRule.submitPayment(totalPoints, points)
        // Recomputed after submitPayment, so the shown balance reflects usePoints as it stands
        // after the payment.
        pointsTotal.value = pointsCalculator.formatPoints(pointsBalanceValue - (pointsRule.usePoints ?: 0L))
    }

    /**
     * Works out the points usable on totalPoints under pointsCap, posts the pair of points and
     * message, or null, to maxPtsLive, and returns the points; a positive result with nothing
     * selected also becomes the selection and posts an earned event.
     */
    suspend fun applyMaxPoints(pointsCap: Long): Long {
        val pointsToUse = withContext(Dispatchers.IO) { pointsCalculator.calculatePointsToUse(totalPoints, pointsCap) }
        var rawPoints: String? = null
        if (pointsToUse > 0) {
            // The resource's format gets the count and the label joined by a space, for example
            // 120 followed by the label.
            rawPoints = String.format(application.getString(R.string.you_can_use_points), "${pointsToUse} ${pointsCalculator.getPointsLabel()}")
        }
        maxPtsLive.postValue(pointsToUse to rawPoints)
        if (pointsToUse > 0) {
            // Runs only while selectedPoints is 0, so a nonzero selection is left as it is.
            if (selectedPoints == 0L) {
                AppLogger.log("setPoints from getMaxPtsToUse total $totalPoints maxPts $pointsToUse selectedPts $selectedPoints")
                val strPts = pointsToUse.toString()
                // Launched rather than awaited, so the method can return before the points are
                // set.
                viewModelScope.launch { SetPointsCoroutine(strPts, this@PointsViewModel).invoke() }
                earnedPointsLive.postValue(Event(pointsToUse))
            }
        }
        return pointsToUse
    }

    /**
     * Reads the balance to be collected on IO and posts it to minPtsLive paired with a message,
     * which is set only when the balance is above 0; the balance is returned.
     */
    suspend fun loadMinPoints(): Long {
        val balance = withContext(Dispatchers.IO) { pointsCalculator.getPointsBalance() }
        var status: String? = null
        if (balance > 0) {
            status = String.format(application.getString(R.string.pointsWillBeCollected), "${balance} ${pointsCalculator.getPointsLabel()}")
        }
        minPtsLive.postValue(balance to status)
        return balance
    }

    suspend fun computePtsToEarn(): Any {
        // With the subtotal redemption type the raw totalPoints is the base; otherwise the
        // calculator's total for it is used.
        val subtotal = if (pointsCalculator.getRedemptionType() == PointsBasis.subtotal) totalPoints else pointsRule.calculateTotal(totalPoints)
        val logged = withContext(Dispatchers.IO) { pointsRepository.isLogged() }
        AppLogger.log("isLogged $logged")
        // The result is built from the sign-in state, whether usePoints counts as positive, and
        // that base.
        val result = pointsCalculator.buildPointsDisplay(logged, pointsRule.usePoints.isPositive(), subtotal)
        AppLogger.log("PtsToEarn result ${result.first} ${result.second} ${result.third}")
        return result
    }

    /**
     * Fetches the store settings, then the custom hours, one after the other on IO, and stores
     * both on the redeemer; callers that await it see both set.
     */
    suspend fun loadPointsState() {
        val settings = withContext(Dispatchers.IO) { pointsRepository.fetchStoreSettings() }
        val hours = withContext(Dispatchers.IO) { pointsRepository.fetchCustomHours() }
        pointsCalculator.loyaltyProgram = settings
        pointsCalculator.pointsRule = hours
    }

    fun refreshPoints() {
        // Fire-and-forget: callers return before the values are reloaded.
        viewModelScope.launch { loadPointsState() }
    }

    /** The booking detail reloads the points (a booking may have spent them). */
    fun refreshTickets() = refreshPoints()

    override fun onChanged() {
        // totalPoints is read before the launch and passed as the cap, so an amount of 300 asks
        // the redeemer with both amount and cap at 300.
        val total = totalPoints
        viewModelScope.launch { applyMaxPoints(total) }
    }

    override fun onResult(result: Success<*>) {
        // Hands the result to RedeemTicketAction, which runs on IO inside viewModelScope.
        viewModelScope.launch { RedeemTicketAction(result, this@PointsViewModel).invoke() }
    }

    /** The static forms of the suspend members, as the compiled continuations (`StateContinuation`, …) call them. */
    companion object {
        @JvmStatic
        suspend fun applyMaxPoints(viewModel: PointsViewModel, pointsCap: Long): Long = viewModel.applyMaxPoints(pointsCap)

        @JvmStatic
        suspend fun loadMinPoints(viewModel: PointsViewModel): Long = viewModel.loadMinPoints()

        @JvmStatic
        suspend fun computePtsToEarn(viewModel: PointsViewModel): Any = viewModel.computePtsToEarn()

        @JvmStatic
        suspend fun loadPointsState(viewModel: PointsViewModel) = viewModel.loadPointsState()
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches this view model from the redeemer and from the calculator's listener list; the
        // contains check skips the removal when it was never added.
        pointsCalculator.removeListener(this)
        if (pointsRule.listeners.contains(this)) {
            pointsRule.listeners.remove(this)
        }
    }
}
