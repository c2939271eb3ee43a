/*
 * Runs the last-used-card restore on the IO dispatcher and suspends until it completes.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLastUsedCardLauncher(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LoadLastUsedCard(viewModel).invoke()
        }
    }
}
