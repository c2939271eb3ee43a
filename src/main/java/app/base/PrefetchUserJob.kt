package app.base

import com.braronia.app.core.models.User
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that `InfoFragmentHandler` builds when the guest form's details are kept: the host's
 * shared view model's [ShopViewModel.checkState] turns on, and `InfoActivity` closes.
 */
class PrefetchUser(private val viewModel: ShopViewModel, private val user: User?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkState.value = true
    }
}
