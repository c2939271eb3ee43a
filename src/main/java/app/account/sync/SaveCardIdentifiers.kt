/*
 * Runs the cart-totals loader on IO as a scope-receiver function returning a Triple. The Triple is
 * destructured in order into customer vault id, token id and merchant id, and all three go to the
 * view model's credential update.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveCardIdentifiers(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        val (customerVaultId, tokenId, merchantId) = withContext(Dispatchers.IO) {
            (CartTotalsLoader(viewModel, null) as suspend CoroutineScope.() -> Triple<String?, String?, String>)(this)
        }

        viewModel.onCredentialsUpdated(customerVaultId, tokenId, merchantId)

    }
}
