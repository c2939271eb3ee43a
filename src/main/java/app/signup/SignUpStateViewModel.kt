package app.signup

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braronia.app.core.models.User

/**
 * The quick sign-up's arguments {title, user} (QuickSignUpFragment reads them with navArgs), as
 * `InfoToQuickSignUpAction` and `app.account.NavToQuickSignUpArgs` put them in the bundle.
 */
class SignUpStateViewModel(val title: String?, val user: User?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SignUpStateViewModel {
            bundle.classLoader = SignUpStateViewModel::class.java.classLoader
            return SignUpStateViewModel(bundle.getString("title"), bundle.getParcelable("user"))
        }
    }
}
