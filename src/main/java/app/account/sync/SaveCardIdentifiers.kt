package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCardIdentifiers(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        val (customerVaultId, tokenId, merchantId) = withContext(Dispatchers.IO) {
            CartTotalsLoader(viewModel).invoke()
        }

        viewModel.onCredentialsUpdated(customerVaultId, tokenId, merchantId)

    }
}
