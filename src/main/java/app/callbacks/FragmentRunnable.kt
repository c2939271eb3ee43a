package app.callbacks

import androidx.lifecycle.viewModelScope
import app.checkout3.OrderConfirmationFragment
import app.order.checkout.requestReviewIfNeeded
import kotlinx.coroutines.launch

/**
 * A fragment's delayed task by kind. Kind 29: OrderConfirmationFragment, a few seconds after it shows, asks its order
 * view model whether to ask for a review (`requestReviewIfNeeded`, whose answer the fragment observes as `reviewRequest`).
 */
class FragmentRunnable(private val fragment: OrderConfirmationFragment, private val kind: Int) : Runnable {
    override fun run() {
        val viewModel = fragment.orderDetailViewModelLazy.value
        viewModel.viewModelScope.launch { viewModel.requestReviewIfNeeded() }
    }
}
