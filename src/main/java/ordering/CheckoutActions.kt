package ordering

import app.checkout3.CheckoutViewModel2
import app.rewards.LoginIntents
import app.repository.EstimateRepository
import com.braronia.app.checkout.CheckoutActivity

/**
 * The checkout activity's two small actions: kind 0 makes its view model's factory (`app.cart.ViewModelFactory`
 * kind 4, `CheckoutViewModel2` with an `EstimateRepository`), kind 1 (the expired session's "log in") opens
 * the sign-in as the checkout's step one does.
 */
class CheckoutActions<T>(private val activity: CheckoutActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> app.cart.ViewModelFactory(activity.application, 4)
        else -> activity.startActivityForResult(LoginIntents.newIntent(activity, true, 4), 16)
    } as T
}
