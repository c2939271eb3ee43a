package app.subscriptions

import app.model.Coupon2
import app.resource.Resource
import app.result.Result
import app.result.Success
import app.result.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Whether the checkout takes coupons now (UpdateCouponVisibilityContinuation sets the page's code input on the main thread). */
suspend fun SubscriptionViewModel.updateCouponVisibility() {
    withContext(Dispatchers.Main) { UpdateCouponVisibilityContinuation(this@updateCouponVisibility, null).invokeSuspend(Unit) }
}

/** Takes the coupon off the checkout (ClearCouponContinuation). */
suspend fun SubscriptionViewModel.clearCoupon() {
    ClearCouponContinuation(this, null).invokeSuspend(Unit)
}

/** Applies the coupon to the checkout (SelectCouponContinuation). */
suspend fun SubscriptionViewModel.selectCoupon(coupon: Coupon2) {
    SelectCouponContinuation(this, coupon, null).invokeSuspend(Unit)
}

/**
 * The back end's answer to a code as the page shows it: a coupon the checkout can take (CheckoutManager.checkCoupon:
 * coupons on, the cart reaches its minimum) is applied and the page closes; otherwise the reason shows.
 */
suspend fun SubscriptionViewModel.toResource(result: Result<Coupon2>): Resource<Coupon2> {
    val checked = if (result is Success) billingManager.checkCoupon(result.data) else result
    return if (checked is Success) {
        selectCoupon(result.data!!)
        Resource.success(result.data)
    } else {
        Resource.error((checked as? ErrorResult)?.message)
    }
}

/** The apply button's block for a typed code (CouponsActionClickListener kind 0). */
class ApplyCouponContinuation(private val viewModel: SubscriptionViewModel, private val code: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponFlow(code)
    }
}

/** The remove button's block (CouponsActionClickListener kind 0 with a coupon applied). */
class RemoveCouponContinuation(private val viewModel: SubscriptionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reload()
    }
}

/** A coupon of the list tapped (CouponsFragment.applyCoupon). */
class ApplyCouponCoroutine(private val viewModel: SubscriptionViewModel, private val coupon: Coupon2, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyCoupon(coupon)
    }
}
