/*
 * Branches on the content of the latest messageEvent: Close or NoCheckout publish a failed
 * CheckoutResult, Open or AcceptOrderWhenClosed run postSuccessResultCoroutine on the IO
 * dispatcher, and Unknown, other content, a null event or null content do nothing.
 */
package app.dashboard

import app.checkout5.AcceptOrderWhenClosed
import app.checkout5.Close
import app.checkout5.NoCheckout
import app.checkout5.Open
import app.checkout5.Unknown
import app.event.Event
import app.points3.CheckoutResult
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipViewModel.errorDisplayer() {
    when (val content = messageEvent.value?.content) {
        is Close, is NoCheckout -> {
            // When content.msg is null, the message falls back to the home_cart_checkout_loading
            // string resource.
            checkoutResult.value = Event(
                CheckoutResult(success = false, msg = content.msg ?: application.getString(R.string.home_cart_checkout_loading))
            )
        }
        is Open, is AcceptOrderWhenClosed -> withContext(Dispatchers.IO) {
            postSuccessResultCoroutine()
        }
        is Unknown -> Unit
        else -> Unit
    }
}
