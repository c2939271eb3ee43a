/*
 * Builds a CheckoutManager for a Context by creating an app.session.SessionManager and filling in
 * its context, fresh settings, cart, order submitter and listeners; the companion holds one shared
 * factory.
 */
package app.checkout5

import android.content.Context
import app.state.CartManager
import app.points3.OrderSubmitter
import com.braronia.app.core.models.CheckoutSettings

class CheckoutStateFactory : Function1<Context, CheckoutManager> {
    override fun invoke(context: Context): CheckoutManager {
        return app.session.SessionManager().apply {
            this.context = context
            checkoutSettings = CheckoutSettings()
            cart = CartManager.getInstance(context)
            orderSubmitter = OrderSubmitter.getInstance(context)
            // Each manager starts with its own empty, mutable listener list.
            listeners = arrayListOf()
        }
    }

    companion object {
        val factory = CheckoutStateFactory()
    }
}
