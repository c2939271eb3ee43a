/*
 * Restores a payment choice for the wallet. A payment the payment manager already has selected is
 * reapplied in a new view-model coroutine. Otherwise, the card id saved for the current location
 * is read from shared preferences and resolved to a card through the repository on IO.
 */
package app.account.sync

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.repository.CardNameLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadLastUsedCard(
    private val viewModel: WalletViewModel
) {

    suspend operator fun invoke() {

        val selectedPaymentMethod = viewModel.paymentManager.selectedPayment

        if (selectedPaymentMethod != null) {
            viewModel.viewModelScope.launch {
                applySelectedPayment(selectedPaymentMethod, viewModel)
            }
            return
        }
        val app = viewModel.context

        // The key suffix is the stored current_location_id, or the text "null" when none is
        // stored; a missing card id returns early.
        val lastCardId = app.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)?.getString("last_used_card_id_" + app.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)?.getString("current_location_id", null), null) ?: return

        val savedCard = withContext(Dispatchers.IO) {
            CardNameLambda(viewModel.repo, lastCardId).invoke()
        }
        savedCard?.let { viewModel.paymentManager.setCreditCard(it) }
    }
}
