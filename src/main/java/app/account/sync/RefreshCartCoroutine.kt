/*
 * Hands a possibly null cart result to emitDiscountState, running it on the IO dispatcher.
 */
package app.account.sync

import androidx.lifecycle.LiveData
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.refreshCart(cartLive: Result<LiveData<Result<Cart>>>?) {
    withContext(Dispatchers.IO) {
        emitDiscountState(cartLive)
    }
}
