/*
 * Runs the special-instructions updater on the IO dispatcher with a null second argument and Unit
 * input.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshDataLauncher(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SpecialInstructionsUpdater(viewModel, null).invokeSuspend(Unit)
        }
    }
}
