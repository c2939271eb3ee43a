/*
 * Runs ReadCartCountLambda on Dispatchers.IO and stores its Long result in mutableCartCount.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TimestampLoader(viewModel: BalanceViewModel) {
    val cartCount: Long = withContext(Dispatchers.IO, ReadCartCountLambda(viewModel, null))
    viewModel.mutableCartCount.value = cartCount
}
