package listeners

import android.view.View
import androidx.activity.ComponentActivity

/** Click listener of the address screens; kind 4 is AddressesActivity's toolbar arrow (back). */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 4) (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }
}
