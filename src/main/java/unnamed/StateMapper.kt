package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ProfileViewModel
import com.braronia.app.core.models.User

/**
 * What ProfileViewModel switch-maps the active customer with (kind 8; missing from the sources): the customer as the
 * account page shows it. Its phone is the one saved, against which an edited phone is checked.
 */
class StateMapper(val kind: Int, val app: Application, val viewModel: ProfileViewModel) : (User?) -> LiveData<User?> {
    override fun invoke(user: User?): LiveData<User?> {
        viewModel.savedPhone = user?.phone
        viewModel.currentPhone = user?.phone
        return MutableLiveData(user)
    }
}
