package deleteaccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.repository.UserRepository

/**
 * The delete-account screens' shared view model (missing from the sources): the reason the reason screen picked
 * (`app.login.ClickListener` case 26), the password typed on the next screen, and the refusal to show.
 */
class DeleteAccountViewModel(application: Application, @JvmField val userRepository: UserRepository) :
    AndroidViewModel(application) {

    @JvmField var reason: String? = null

    @JvmField var password: String? = null

    @JvmField val error = MutableLiveData<Event<String?>>()
}
