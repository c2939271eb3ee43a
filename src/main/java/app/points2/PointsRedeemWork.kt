package app.points2

import androidx.lifecycle.MutableLiveData
import app.checkout5.CheckoutManager
import app.model.DialogResult
import app.model.LoyaltyProgram
import app.model.PointsRule
import app.model.RedemptionType
import app.points.ClearCodesLambda
import app.points.LoyaltyCountLambda
import app.points.ResetLoyaltyLambda
import app.points3.PointsRedeemer
import app.result.Success
import app.state.CartManager
import app.tickets.checkout.ReloadAmountContinuation
import app.tickets.checkout.ReloadCodeContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The bodies PointsViewModel (PointsRedeemViewModel, the points page LastStepFragment's) calls, lost from its file and
// written from their names, the compiled lambdas they launch (ClearCodesLambda, LoyaltyCountLambda, ResetLoyaltyLambda,
// ReloadAmountContinuation, ReloadCodeContinuation) and the checkout's listener calls that lead to them.

/** The page's points: the points the order earns (a Triple, [fetchPointsToEarn]); the page hides its loading when they come. */
val PointsViewModel.points: MutableLiveData<Any> get() = pointsState

/** A number the page cannot take: the page says "Please enter a valid number". */
val PointsViewModel.showCircuit: MutableLiveData<Any> get() = errorState

val PointsRedeemer.redemptionType: RedemptionType get() = getRedemptionType()

val CartManager.total: Long get() = calculateSubtotal()

val CheckoutManager.subtotal: Long get() = getSubtotal()

/** The merchant's loyalty program, from the configuration on the device. */
fun PointsViewModel.fetchLoyaltyProgram(): LoyaltyProgram? = pointsRepository.getGlobalSettings()

/** The merchant's points rule, from the configuration on the device. */
fun PointsViewModel.fetchPointsRule(): PointsRule? = pointsRepository.getPurchaseMenu()

/** Whether a customer is signed in (a guest has no API token). */
suspend fun PointsViewModel.isLoggedIn(): Boolean = pointsRepository.hasApiToken()

@Suppress("UNCHECKED_CAST")
private fun <T> lambda(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

/** The customer as the device keeps her (SettingsViewModel's user); asked again when the network comes and goes. */
suspend fun PointsViewModel.refreshUserState() {
    val user = withContext(Dispatchers.IO) { pointsRepository.getCurrentUser() }
    mutableUser.value = user
}

/** The customer's points: kept on the checkout as its count, which LoyaltyCountLambda reads back for the balance. */
suspend fun PointsViewModel.refreshBalance() {
    sessionManager.count = withContext(Dispatchers.IO) { pointsRepository.getLongCount() }
    balanceState.value = withContext(Dispatchers.IO, lambda<Any?>(LoyaltyCountLambda(this, null)))
}

/** The loyalty program and points rule, then the points the order earns. */
suspend fun PointsViewModel.loadPointsInitial() {
    loadPointsState()
    pointsState.value = fetchPointsToEarn()
}

/** The rewards the customer may still receive (GET customers/me/rewards). */
suspend fun PointsViewModel.refreshRewards() {
    rewardState.value = withContext(Dispatchers.IO) { pointsRepository.getPendingReviews() }
}

/** The points used on the checkout changed (CheckoutManager.setUsedPoints: the points and the new total): shown, and the points earned again. */
suspend fun PointsViewModel.handleResult(result: Success<*>) {
    checkoutState.value = result.data
    pointsState.value = fetchPointsToEarn()
}

/** A coupon's result (CheckoutManager.notifyCouponApplied): shown; a refused one's code is cleared off the checkout. */
suspend fun PointsViewModel.setDefaultAddress(result: DialogResult) {
    resultState.value = result
    if (result !is Success<*>) {
        withContext(Dispatchers.IO, lambda<Any?>(ClearCodesLambda(this, null)))
    }
}

/** The coupon changed the amounts: the points chosen are reset, the amount and the code reloaded, the points earned again. */
suspend fun PointsViewModel.refreshPoints() {
    withContext(Dispatchers.IO, lambda<Any?>(ResetLoyaltyLambda(this, null)))
    val amount = withContext(Dispatchers.IO, lambda<Any?>(ReloadAmountContinuation(this, null)))
    val code = withContext(Dispatchers.IO, lambda<Any?>(ReloadCodeContinuation(this, null)))
    refreshState.value = Pair(code, amount)
    pointsState.value = fetchPointsToEarn()
}

/** The page is back from signing in (request 23): the customer and her points again. */
suspend fun PointsViewModel.reloadPoints() {
    refreshUserState()
    refreshBalance()
}

/** The page's button: the checkout's payment is checked; a refused one shows the page's number error. */
fun PointsViewModel.submit() {
    val result = userSession.validatePayment()
    if (result.success == true) resultState.value = result else showCircuit.value = result.message
}
