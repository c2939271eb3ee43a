/*
 * Wraps the user-status resolution as a suspending function of a CoroutineScope that runs it on
 * the IO dispatcher and returns when it finishes.
 */
package app.account.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class ResolveUserStatusLauncher(private val viewModel: WalletViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            ResolveUserStatus(viewModel).invoke()
        }
    }
}
