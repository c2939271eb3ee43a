package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.articles.WebViewFragment
import app.checkout3.OrderConfirmationFragment
import app.order.checkout.requestReviewIfNeeded
import kotlinx.coroutines.launch

/**
 * A fragment's delayed task by kind. Kind 26: the article page, a second after its page starts loading (PageLoadClient
 * kind 0), reloads as TaskRunnable kind 0 does for the tickets' page. Kind 29: OrderConfirmationFragment, a few
 * seconds after it shows, asks its order view model whether to ask for a review (`requestReviewIfNeeded`, whose answer
 * the fragment observes as `reviewRequest`).
 */
class FragmentRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            26 -> (fragment as WebViewFragment).reload()
            else -> {
                val viewModel = (fragment as OrderConfirmationFragment).orderDetailViewModelLazy.value
                viewModel.viewModelScope.launch { viewModel.requestReviewIfNeeded() }
            }
        }
    }
}
