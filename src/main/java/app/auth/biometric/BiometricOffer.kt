package app.auth.biometric

import androidx.lifecycle.viewModelScope
import app.base.PrefetchFive
import com.braronia.app.core.models.User
import com.braronia.app.user.login.LoginFragment
import kotlinx.coroutines.launch

// The Not now answer to LoginObserver kind 1's offer after a password sign-in ("Do you want to log in with Fingerprint
// next time?"), as its left-out file's kind runs it (its Yes is CheckoutDeferredAction kind 2).

/** No (NavigationLambda kind 8): biometric sign-in off for her (DisableBiometricJob), and the app goes on (PrefetchFive). */
fun declineBiometricOffer(fragment: LoginFragment, user: User) {
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch { DisableBiometricJob(viewModel, user.uuid).run() }
    val shopViewModel = fragment.shopViewModel
    shopViewModel.viewModelScope.launch { PrefetchFive(shopViewModel) }
}
