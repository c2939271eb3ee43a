package app.account2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.braronia.app.core.models.User

/**
 * What ProfileViewModel2 switch-maps the active customer with (kind 7; missing from the sources, the compiled
 * `unnamed.CallbackAction` case 7 shows its body): the customer, whose phone [phoneSyncLauncher] checks against the
 * verified one, as a LiveData.
 */
class ProfileUserMapper(val kind: Int, val app: Application, val viewModel: ProfileViewModel2) : (User?) -> LiveData<User?> {
    override fun invoke(user: User?): LiveData<User?> = liveData { phoneSyncLauncher(app, user, viewModel, this) }
}
