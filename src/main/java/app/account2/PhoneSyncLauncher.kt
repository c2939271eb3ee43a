/*
 * On the IO dispatcher, copies the user's phone into originalPhone only when phoneVerified is
 * true, turns a null phone into an empty string, refreshes verification state and emits the user.
 */
package app.account2

import android.app.Application
import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun phoneSyncLauncher(application: Application,
                              user: User?,
                              viewModel: ProfileViewModel2,
                              storeValue : LiveDataScope<User?>
                              ){
    withContext(Dispatchers.IO) {
        // A null user still yields an empty string here, and null is emitted.
        val storedPhone: String = user?.phone ?: ""
        if (user?.phoneVerified == true) {
            viewModel.originalPhone = storedPhone

        }
        user?.phone = storedPhone
        viewModel.updatePhoneVerification(storedPhone)
        storeValue.emit(user)
    }

}
