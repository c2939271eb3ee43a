/*
 * Runs ReadWalletBalanceLambda on Dispatchers.IO and stores its Long result in
 * mutableWalletBalance once it returns.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CounterLoader(viewModel: BalanceViewModel) {
    val walletBalance: Long = withContext(Dispatchers.IO, ReadWalletBalanceLambda(viewModel, null))
    viewModel.mutableWalletBalance.value = walletBalance
}
