package validation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braronia.app.core.models.Address

/** ValidateAddressFragment's arguments: the address to check, and whether the check is the checkout's. */
class ValidateAddressFragmentArgs(val address: Address?, val fromCheckout: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidateAddressFragmentArgs {
            bundle.classLoader = ValidateAddressFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ValidateAddressFragmentArgs(bundle.getParcelable("address"), bundle.getBoolean("fromCheckout"))
        }
    }
}
