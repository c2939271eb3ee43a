package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the account state, then starts the startup refresh jobs in the view model scope.
 */
internal suspend fun HomeViewModel.startupLoader() {
    accountState()
    viewModelScope.launch { refreshDataCoroutine() }
    viewModelScope.launch { refreshDataTask() }
    viewModelScope.launch { refreshOnIoTask() }
}
