package app.checkout4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braronia.app.core.models.Address

/** The address menu's chosen action, shared in the activity: (address, action name). */
class AddressActionViewModel : ViewModel() {
    val networkState = MutableLiveData<Pair<Address?, String?>>()

    fun sendAction(action: String, address: Address?) {
        networkState.value = Pair(address, action)
        // handled: a list shown again (after the address form) doesn't repeat it (AddressesResultObserver skips this)
        networkState.value = Pair(null, "")
    }
}
