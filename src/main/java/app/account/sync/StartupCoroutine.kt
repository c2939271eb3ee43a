/*
 * Loads merchant info and refreshes the wallet inline. It launches refreshDataLauncher,
 * startupSyncCoroutine and backgroundTaskCoroutine as separate viewModelScope jobs that are not
 * awaited.
 */
package app.account.sync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun startupCoroutine(viewModel: WalletViewModel) {

    viewModel.loadMerchantInfo()
    viewModel.viewModelScope.launch {

        refreshDataLauncher(viewModel)
    }
    viewModel.viewModelScope.launch {
        startupSyncCoroutine(viewModel)
    }
    viewModel.refreshWallet()
    viewModel.viewModelScope.launch {
        backgroundTaskCoroutine(viewModel = viewModel)
    }

}
