/*
 * Passes the address and its flag to emitPaymentStatus on the IO dispatcher.
 */
package app.account.sync

import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.refreshAddress(address: Pair<Address, Boolean>){
    withContext(Dispatchers.IO) {
        emitPaymentStatus(address)
    }
}
