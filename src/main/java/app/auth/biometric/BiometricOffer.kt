package app.auth.biometric

import androidx.lifecycle.viewModelScope
import app.base.PrefetchFive
import com.braronia.app.core.models.User
import com.braronia.app.user.login.LoginFragment
import kotlinx.coroutines.launch

// The answers to LoginObserver kind 1's offer after a password sign-in ("Do you want to log in with Fingerprint next
// time?"), as the two left-out files' kinds run them.

/**
 * Yes (CheckoutDeferredAction kind 2): her login kept for biometric sign-in (EnableBiometricJob), then the app goes on
 * as after any sign-in (its LoginSuccessCallback, missing: PrefetchFive, on to the main screen).
 */
fun acceptBiometricOffer(fragment: LoginFragment, user: User, password: String) {
    val viewModel = fragment.viewModel
    val shopViewModel = fragment.shopViewModel
    viewModel.viewModelScope.launch {
        EnableBiometricJob(viewModel, user, password) { shopViewModel.viewModelScope.launch { PrefetchFive(shopViewModel) } }.run()
    }
}

/** No (NavigationLambda kind 8): biometric sign-in off for her (DisableBiometricJob), and the app goes on (PrefetchFive). */
fun declineBiometricOffer(fragment: LoginFragment, user: User) {
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch { DisableBiometricJob(viewModel, user.uuid).run() }
    val shopViewModel = fragment.shopViewModel
    shopViewModel.viewModelScope.launch { PrefetchFive(shopViewModel) }
}
