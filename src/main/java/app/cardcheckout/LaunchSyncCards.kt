/*
 * Runs SyncCardsLoop on the IO dispatcher; the class offers the same call as a suspend function of
 * CoroutineScope, which is the shape a coroutine launch block takes.
 */
package app.cardcheckout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun CardsViewModel.LaunchSyncCards() {
    withContext(Dispatchers.IO) { SyncCardsLoop() }
}

/** The block CardsViewModelInit kind 1 launches: [LaunchSyncCards]. */
class LaunchSyncCards(private val viewModel: CardsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LaunchSyncCards()
}
