/*
 * Runs processItemsCoroutine with the same view model and items on the IO dispatcher, suspending
 * until updatePaymentMethods returns.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processItemsLaunchCoroutine(viewModel: WalletViewModel, items: ArrayList<Any>) {
        withContext(Dispatchers.IO) {
            processItemsCoroutine(
                viewModel = viewModel,
                items = items
            )
        }
    }
