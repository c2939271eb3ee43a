package ui

import android.view.View
import com.braronia.app.user.address.list.AddressesFragment

/** The click kinds of `app.login.ClickListener` (left out) that the built screens use; kind 21: the address list's add button. */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            21 -> (target as AddressesFragment).openAddressForm(null)
        }
    }
}
