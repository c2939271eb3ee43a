package app.cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.model.SpecialInstructions
import app.points3.PointsRedeemer
import app.repository.EstimateRepository
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The checkout's view model as ViewModelFactory kind 0 makes it (with an EstimateRepository). Its class is missing;
 * this keeps only what its compiled blocks that build read: the repository (`userSession`), the checkout's state
 * (`preferences`), the points (`rewardsManager`) and the states they post.
 */
class HomeViewModel(app: Application, @JvmField val userSession: EstimateRepository) : SettingsViewModel(app) {

    @JvmField
    val preferences: CheckoutManager = CheckoutManager.getInstance(app)

    @JvmField
    val rewardsManager: PointsRedeemer = PointsRedeemer.getInstance(app)

    /** The points the order redeems, as ("-N points", "= -$x") (RewardPointsContinuation), or an error result. */
    @JvmField
    val rewardsState = MutableLiveData<Result<*>>()

    /** The order's special instructions (SpecialInstructionsContinuation posts them with `false`). */
    @JvmField
    val phoneState = MutableLiveData<Pair<Boolean, SpecialInstructions?>>()

    /** The special instructions' text, posted beside them. */
    @JvmField
    val profileState = MutableLiveData<Pair<Boolean, String?>>()

    /** The app, as the coupon emitter reads its strings (CouponMessageContinuation). */
    @JvmField
    val context: android.content.Context = app

    /** The coupon's answer in an Event (CouponMessageContinuation): its name and "-$x" off, or the error's message. */
    @JvmField
    val alertState = androidx.lifecycle.X_2<app.event.Event<app.resource.Resource<*>>>()

    /** An error state carrying its pair (StateEmitter). */
    @JvmField
    val errorState = androidx.lifecycle.X_2<app.resource.Resource<*>>()

    /** Whether the store has points, their label and whether the order may use them (UpdateFlagsTask sets them). */
    @JvmField
    val userState = androidx.lifecycle.X_2<Boolean>()
    @JvmField
    val pointsLabel = androidx.lifecycle.X_2<String>()
    @JvmField
    val rewardsLive = androidx.lifecycle.X_2<Boolean>()

    /** The loyalty program and the points rule, loaded into the points manager (UpdateFlagsTask, StartupLoader). */
    internal suspend fun accountState() = fetchLoyaltyProgram(this)

    /**
     * The points the order uses and their value again, as CheckoutManager.setUsedPoints tells its listeners, shown
     * through RewardPointsContinuation on [rewardsState] (UpdateFlagsTask; the cart page's commented-out call).
     */
    fun refreshRewards() {
        val points = app.result.Success(Pair(preferences.usedPoints ?: 0L, preferences.computeTotal()))
        coroutines.CoroutineUtils.launch(viewModelScope, null, 0, RewardPointsContinuation(points, this, null), 3)
    }

    companion object {
        /**
         * The customer the checkout is for, with an empty phone rather than none, kept as the checkout's customer, as
         * the step one's CheckoutViewModel.formatUserPhone does (UserContinuation is its state machine).
         */
        @JvmStatic
        suspend fun applyUser(viewModel: HomeViewModel, user: com.braronia.app.core.models.User?) {
            user?.phone = user?.phone ?: ""
            viewModel.preferences.user = user
        }

        /**
         * Loads the loyalty program and the points rule (CartRefreshContinuation's and CartCheckoutContinuation's
         * reads, on the IO dispatcher) into the points manager, as PointsViewModel.loadPointsState does; the compiled
         * ResultContinuation, which keeps the program across the second read, is its state machine.
         */
        @JvmStatic
        suspend fun fetchLoyaltyProgram(viewModel: HomeViewModel) {
            val program = withContext(Dispatchers.IO) { viewModel.userSession.getGlobalSettings() }
            val rule = withContext(Dispatchers.IO) { viewModel.userSession.getPurchaseMenu() }
            viewModel.rewardsManager.cart = program
            viewModel.rewardsManager.pointsInfo = rule
        }
    }
}

/** Whether the order may use points, as UpdateFlagsTask reads it (a property; PointsRedeemer answers it as a call). */
internal val PointsRedeemer.isPointsEligible: Boolean get() = isPointsEligible()
