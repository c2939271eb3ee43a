/*
 * Backs a loyalty points sheet. init wires the estimate repository, points redeemer and checkout
 * manager, points the role-named live data at the sheet's @JvmField live data, registers with the
 * redeemer and starts loading. Each suspend method runs its jobs on Dispatchers.IO one after
 * another, then passes the results to live data on the calling dispatcher. Changes reported by the
 * redeemer reach onChanged and reload the whole sheet, and onCleared unregisters.
 */
package app.points

import kotlinx.coroutines.Dispatchers
import android.app.Application
import app.points.AnyLiveData as MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.points3.CartListener
import app.points3.PointsRedeemer
import app.repository.EstimateRepository
import app.settings.MoneyUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointsViewModel(application: Application) : SettingsViewModel(application), CartListener {
    var pointsCount: Long = 0
    lateinit var estimateRepository: EstimateRepository
    lateinit var pointsRedeemer: PointsRedeemer
    lateinit var checkoutManager: CheckoutManager
    lateinit var pointsState: MutableLiveData
    lateinit var pointsStateLive: MutableLiveData
    lateinit var redeemResult: MutableLiveData
    lateinit var redeemResultLive: MutableLiveData
    lateinit var bonusResult: MutableLiveData
    lateinit var bonusResultLive: MutableLiveData
    lateinit var pointsBalance: MutableLiveData
    lateinit var pointsBalanceLive: MutableLiveData
    lateinit var balanceAmount: MutableLiveData
    lateinit var balanceAmountLive: MutableLiveData
    lateinit var loyaltyState: MutableLiveData
    lateinit var loyaltyStateLive: MutableLiveData
    lateinit var redeemedPoints: MutableLiveData
    lateinit var redeemedPointsLive: MutableLiveData
    lateinit var conversionState: MutableLiveData
    lateinit var conversionStateLive: MutableLiveData

    // The sheet's live data as LoyaltyFragment and the compiled jobs name them; the names above are set to them below.
    /** The points' label. */
    @JvmField val historyLiveData = MutableLiveData()
    /** The fewest points that may be used, and its message ([claimBonus]). */
    @JvmField val statusLiveData = MutableLiveData()
    /** The customer's points balance ([showConversion]). */
    @JvmField val messageLiveData = MutableLiveData()
    /** The balance's value in money ([showConversion]). */
    @JvmField val selectionLiveData = MutableLiveData()
    @JvmField val errorLiveData = MutableLiveData()
    /** The points the field starts with ([redeemPoints]). */
    @JvmField val dialogLiveData = MutableLiveData()
    /** The most points that may be used on this order, and its message ([redeemPoints]). */
    @JvmField val bonusLiveData = MutableLiveData()
    /** The redeem's result: an error to show, or success (the sheet closes). */
    @JvmField val progressLiveData = MutableLiveData()
    /**
     * The same object as progressLiveData, so a value given through either one reaches observers
     * of both.
     */
    @JvmField val toastLiveData = progressLiveData
    /** The points entered in the field. */
    @JvmField var lastClaimTime: Long = 0
    /**
     * The cast throws ClassCastException if the instance is not a SessionManager. init also stores
     * this instance in checkoutManager, so both fields refer to one object.
     */
    @JvmField var sessionManager: app.session.SessionManager = CheckoutManager.getInstance(application) as app.session.SessionManager
    // What app.cart.ViewModelFactory kind 11 hands it: the location tracker, and live data under its own names.
    @JvmField var locationTracker: app.location.LocationTracker? = null
    @JvmField var points: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutablePoints: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var rewards: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableRewards: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var history: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableHistory: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var error: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableError: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var message: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableMessage: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var selection: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableSelection: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField var location: androidx.lifecycle.LiveData<*>? = null
    @JvmField var mutableLocation: androidx.lifecycle.MutableLiveData<*>? = null
    @JvmField val pointsCalculator: PointsRedeemer = PointsRedeemer.getInstance(application)

    init {
        estimateRepository = EstimateRepository(application)
        pointsRedeemer = pointsCalculator
        checkoutManager = sessionManager
        redeemResult = bonusLiveData
        bonusResult = statusLiveData
        pointsBalance = messageLiveData
        balanceAmount = selectionLiveData
        redeemedPoints = dialogLiveData
        pointsState = MutableLiveData(); pointsStateLive = pointsState
        redeemResultLive = redeemResult; bonusResultLive = bonusResult; pointsBalanceLive = pointsBalance
        balanceAmountLive = balanceAmount; redeemedPointsLive = redeemedPoints
        loyaltyState = MutableLiveData(); loyaltyStateLive = loyaltyState
        conversionState = MutableLiveData(); conversionStateLive = conversionState
        // Registration and the first load come after every field is assigned, since both lead to
        // loadData, whose job works on this view model.
        pointsRedeemer.addListener(this)
        loadData()
    }

    /** The loyalty program changed: the sheet loads again. */
    override fun onChanged() = loadData()

    public override fun onCleared() {
        super.onCleared()
        // Unregistering means the redeemer stops calling onChanged on a view model that has been
        // cleared.
        pointsRedeemer.removeListener(this)
        checkoutManager.removeListener(this)
    }

    fun loadData() {
        // Each call launches a separate coroutine; nothing cancels an earlier one except
        // viewModelScope being cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadDataJob(this@PointsViewModel)()
        }
    }

    /**
     * Loads the available points, then the points in use, and commits with both; each step waits
     * for the one before. The committed count is returned. For example, 150 gives a message
     * formatted with "150 " followed by pointsUnit(), while 0 or less gives a null message and
     * skips both the save and redeemedPoints.
     */
    suspend fun redeemPoints(): Long {
        val available = withContext(Dispatchers.IO) { LoadPointsJob(this@PointsViewModel)() }
        val used = withContext(Dispatchers.IO) { RedeemJob(this@PointsViewModel)() }
        val points = withContext(Dispatchers.IO) { RedeemCommitJob(this@PointsViewModel, available, used)() }
        val message = if (points > 0L) {
            application.getString(2132017838).format("$points ${pointsRedeemer.pointsUnit()}")
        } else {
            null
        }
        redeemResult.i(Pair(points, message))
        if (points > 0L) {
            val strPts = points.toString()
            // The save runs in its own coroutine and is not awaited, so redeemPoints returns
            // before it finishes and a failure there does not reach this caller.
            viewModelScope.launch {
                SavePointsJob(strPts, this@PointsViewModel)()
            }
            redeemedPoints.i(points)
        }
        return points
    }

    /**
     * Follows the same pattern as redeemPoints with a single job. A positive count gets a
     * formatted message and anything else a null one; the pair goes to bonusResult either way.
     */
    suspend fun claimBonus(): Long {
        val points = withContext(Dispatchers.IO) { ClaimBonusJob(this@PointsViewModel)() }
        var message: String? = null
        if (points > 0L) {
            message = application.getString(2132017868).format("$points ${pointsRedeemer.pointsUnit()}")
        }
        bonusResult.i(Pair(points, message))
        return points
    }

    /**
     * The balance is loaded on IO and converted with toAmount, passing null as the second
     * argument. The raw balance goes to pointsBalance, and "= " followed by the formatted amount
     * goes to balanceAmount.
     */
    suspend fun showConversion() {
        val balance = withContext(Dispatchers.IO) { LoadBalanceJob(this@PointsViewModel)() }
        // Money equivalent of the current balance
        val amount = pointsRedeemer.toAmount(balance, null)
        val amountText = MoneyUtils.formatCurrency(amount)
        pointsBalance.i(balance)
        balanceAmount.i("= " + amountText)
    }

    /**
     * Loads the program, then the rule, each on IO. Both are assigned to the redeemer only after
     * both loads finish, so this call never leaves a new program paired with an old rule.
     */
    suspend fun storeSelection() {
        val program = withContext(Dispatchers.IO) { LoadLoyaltyProgramJob(this@PointsViewModel)() }
        val rule = withContext(Dispatchers.IO) { LoadPointsRuleJob(this@PointsViewModel)() }
        pointsRedeemer.loyaltyProgram = program
        pointsRedeemer.pointsRule = rule
    }
}
