package app.checkout5

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * app.cart.ViewModelFactory kind 19's view model (missing, as its screen is; nothing in the sources asks for kind 19):
 * only what kind 19 sets, the checkout's status, which its loader reads from the checkout's state.
 */
class CheckoutStatusViewModel(app: Application) : SettingsViewModel(app) {
    @JvmField var status: LiveData<*>? = null
    @JvmField var mutableStatus: MutableLiveData<*>? = null
}

/** Kind 19's first load: the checkout's order type as its status. */
class CheckoutStatusLoader(private val viewModel: CheckoutStatusViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.mutableStatus as MutableLiveData<Any?>?)?.value = CheckoutManager.getInstance(viewModel.application).selectedOrderType
    }
}
