package ordering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel2
import app.rewards.LoginIntents
import app.repository.EstimateRepository
import com.braronia.app.checkout.CheckoutActivity

/**
 * The checkout activity's two small actions: kind 0 makes its view model's factory (as `app.cart.ViewModelFactory`
 * kind 4 makes `CheckoutViewModel2`, with an `EstimateRepository`), kind 1 (the expired session's "log in") opens
 * the sign-in as the checkout's step one does.
 */
class CheckoutActions<T>(private val activity: CheckoutActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                val app = activity.application
                return CheckoutViewModel2(app, EstimateRepository(app)) as V
            }
        }
        else -> activity.startActivityForResult(LoginIntents.newIntent(activity, true, 4), 16)
    } as T
}
