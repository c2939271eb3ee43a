package app.auth

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * app.cart.ViewModelFactory kind 8's first load (the class is missing, as the phone screen is): the number the
 * customer confirms starts as the checkout's customer's phone.
 */
class AuthStateLoader(private val viewModel: AuthViewModel, private val application: Application, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.phoneNumber == null) viewModel.phoneNumber = viewModel.sessionManager?.user?.phone
    }
}
