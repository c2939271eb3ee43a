package app.points

import H4.J_2
import android.app.Application
import androidx.lifecycle.X_2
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
    lateinit var pointsState: X_2
    lateinit var pointsStateLive: X_2
    lateinit var redeemResult: X_2
    lateinit var redeemResultLive: X_2
    lateinit var bonusResult: X_2
    lateinit var bonusResultLive: X_2
    lateinit var pointsBalance: X_2
    lateinit var pointsBalanceLive: X_2
    lateinit var balanceAmount: X_2
    lateinit var balanceAmountLive: X_2
    lateinit var loyaltyState: X_2
    lateinit var loyaltyStateLive: X_2
    lateinit var redeemedPoints: X_2
    lateinit var redeemedPointsLive: X_2
    lateinit var conversionState: X_2
    lateinit var conversionStateLive: X_2

    public override fun i() {
        super.i()
        pointsRedeemer.removeListener(this)
        checkoutManager.removeListener(this)
    }

    override fun loadData() {
        viewModelScope.launch {
            LoadDataJob(this@PointsViewModel)()
        }
    }

    suspend fun redeemPoints(): Long {
        val available = withContext(J_2.b) { LoadPointsJob(this@PointsViewModel)() }
        val used = withContext(J_2.b) { RedeemJob(this@PointsViewModel)() }
        val points = withContext(J_2.b) { RedeemCommitJob(this@PointsViewModel, available, used)() }
        val message = if (points > 0L) {
            application.getString(2132017838).format("$points ${pointsRedeemer.pointsUnit()}")
        } else {
            null
        }
        redeemResult.i(Pair(points, message))
        if (points > 0L) {
            val strPts = points.toString()
            viewModelScope.launch {
                SavePointsJob(strPts, this@PointsViewModel)()
            }
            redeemedPoints.i(points)
        }
        return points
    }

    suspend fun claimBonus(): Long {
        val points = withContext(J_2.b) { ClaimBonusJob(this@PointsViewModel)() }
        var message: String? = null
        if (points > 0L) {
            message = application.getString(2132017868).format("$points ${pointsRedeemer.pointsUnit()}")
        }
        bonusResult.i(Pair(points, message))
        return points
    }

    suspend fun showConversion() {
        val balance = withContext(J_2.b) { LoadBalanceJob(this@PointsViewModel)() }
        // Money equivalent of the current balance
        val amount = pointsRedeemer.toAmount(balance, null)
        val amountText = MoneyUtils.formatAmount(amount)
        pointsBalance.i(balance)
        balanceAmount.i("= " + amountText)
    }

    suspend fun storeSelection() {
        val program = withContext(J_2.b) { LoadLoyaltyProgramJob(this@PointsViewModel)() }
        val rule = withContext(J_2.b) { LoadPointsRuleJob(this@PointsViewModel)() }
        pointsRedeemer.loyaltyProgram = program
        pointsRedeemer.pointsRule = rule
    }
}
