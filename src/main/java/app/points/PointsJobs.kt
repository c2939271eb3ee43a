package app.points

import app.model.LoyaltyProgram
import app.model.PointsRule
import app.points3.PointsRedeemer

/** The points sheet's live data, of any value (PointsViewModel declares them untyped), with R8's names of `getValue`
 *  (`d`) and `setValue` (`i`) that PointsViewModel and the compiled jobs call. */
open class AnyLiveData : androidx.lifecycle.MutableLiveData<Any?>() {
    fun d(): Any? = value
    fun i(value: Any?) {
        this.value = value
    }
}

/** The points' label, as PointsViewModel names [PointsRedeemer.getPointsLabel]. */
fun PointsRedeemer.pointsUnit(): String = getPointsLabel()

/** The money value of [points], as PointsViewModel names [PointsRedeemer.calculatePointsValue]. */
fun PointsRedeemer.toAmount(points: Long, maxAmount: Long?): Long = calculatePointsValue(points, maxAmount)

/** The loyalty program and the purchase rule the redeemer works with ([PointsRedeemer.cart], [PointsRedeemer.pointsInfo]). */
var PointsRedeemer.loyaltyProgram: LoyaltyProgram?
    get() = cart
    set(value) { cart = value }
var PointsRedeemer.pointsRule: PointsRule?
    get() = pointsInfo
    set(value) { pointsInfo = value }

/** Loads the sheet: the program and rule, the balance and its value, the fewest and the most points to use. */
class LoadDataJob(private val viewModel: PointsViewModel) {
    suspend operator fun invoke() {
        viewModel.storeSelection()
        viewModel.historyLiveData.i(viewModel.pointsCalculator.getPointsLabel())
        viewModel.showConversion()
        viewModel.claimBonus()
        viewModel.redeemPoints()
    }
}

/** The customer's points balance. */
class LoadPointsJob(private val viewModel: PointsViewModel) {
    suspend operator fun invoke(): Long = viewModel.estimateRepository.getLongCount()
}

/** The customer's points balance, for its money value. */
class LoadBalanceJob(private val viewModel: PointsViewModel) {
    suspend operator fun invoke(): Long = viewModel.estimateRepository.getLongCount()
}

/** The amount the points may cover (compiled as `LoadPointsLambda`: `sessionManager.getPoints()`). */
class RedeemJob(private val viewModel: PointsViewModel) {
    operator fun invoke(): Long = viewModel.sessionManager.getPoints()
}

/** The most of the [available] points that may be used on an order of [amount]. */
class RedeemCommitJob(private val viewModel: PointsViewModel, private val available: Long, private val amount: Long) {
    operator fun invoke(): Long = viewModel.pointsRedeemer.calculatePointsToUse(amount, available)
}

/** Keeps the points entered ([text]) for the redeem. */
class SavePointsJob(private val text: String, private val viewModel: PointsViewModel) {
    operator fun invoke() {
        viewModel.lastClaimTime = text.trim().toLongOrNull() ?: 0L
    }
}

/** The fewest points that may be used (the program's `min_points_to_order`). */
class ClaimBonusJob(private val viewModel: PointsViewModel) {
    operator fun invoke(): Long = viewModel.pointsRedeemer.getPointsBalance()
}

/** The merchant's loyalty program, from the configuration on the device. */
class LoadLoyaltyProgramJob(private val viewModel: PointsViewModel) {
    operator fun invoke(): LoyaltyProgram? = viewModel.estimateRepository.getGlobalSettings()
}

/** The merchant's purchase rule, from the configuration on the device. */
class LoadPointsRuleJob(private val viewModel: PointsViewModel) {
    operator fun invoke(): PointsRule? = viewModel.estimateRepository.getPurchaseMenu()
}

/** The points field changed (LoyaltyViewUpdater kind 8): the points entered are kept. */
class ApplyCodeLambda(private val text: String, private val viewModel: PointsViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SavePointsJob(text, viewModel)()
}
