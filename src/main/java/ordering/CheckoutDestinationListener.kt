package ordering

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.braronia.app.checkout.CheckoutActivity

/** Titles the checkout's toolbar after the step the checkout graph shows. */
class CheckoutDestinationListener(private val activity: CheckoutActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.setTitle(destination.label)
    }
}
