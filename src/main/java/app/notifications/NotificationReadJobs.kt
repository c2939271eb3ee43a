package app.notifications

import kotlinx.coroutines.CoroutineScope

/** NotificationsViewModel.refresh: the newest broadcasts fetched again, then the unread count for the inbox's badge. */
class RefreshLambda(
    private val viewModel: NotificationsViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.refreshBroadcasts()
        viewModel.mutableUiState.value = viewModel.repository.getTotalUnreadCount()
    }
}

/** NotificationsViewModel.markAllRead: every broadcast read, the badge's count again (none). */
class MarkAllReadLambda(
    private val viewModel: NotificationsViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.markAllRead()
        viewModel.mutableUiState.value = viewModel.repository.getTotalUnreadCount()
    }
}
