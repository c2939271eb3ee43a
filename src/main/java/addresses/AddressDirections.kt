package addresses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braronia.app.R

/** The address form for an existing address (`R.id.create_address` with "address"). */
class EditAddressDirections : NavDirections {
    override val actionId: Int = R.id.create_address
    override val arguments: Bundle = Bundle()
}

/** The chosen address's menu: set default, edit, delete (`R.id.address_menu` with "address"). */
class SelectAddressDirections : NavDirections {
    override val actionId: Int = R.id.address_menu
    override val arguments: Bundle = Bundle()
}

/** Puts a direction's argument by its type. */
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        is Boolean -> putBoolean(key, value)
        is Parcelable -> putParcelable(key, value)
        is java.io.Serializable -> putSerializable(key, value)
        null -> putString(key, null)
    }
}
