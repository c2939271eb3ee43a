package app.notifications

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import app.model.Notification2
import app.orders.paging.BroadcastRemoteMediator
import app.repository.DatabaseProvider
import app.repository.NavigationLambda
import app.repository.UserRepository
import com.braronia.app.core.models.UiNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The merchant's broadcasts: BroadcastRemoteMediator pages them from the back end into `broadcasts`, the page reads them there (ProviderThunk kind 11's paging source). */
@OptIn(ExperimentalPagingApi::class)
fun UserRepository.broadcastPages(): Flow<PagingData<UiNotification>> {
    val db = DatabaseProvider.getInstance(context)
    return Pager(PagingConfig(pageSize = 10), remoteMediator = BroadcastRemoteMediator(db, siteService),
        pagingSourceFactory = app.callbacks.ProviderThunk(this, 11) as () -> PagingSource<Int, Notification2>).flow.map { page -> page.map<Notification2, UiNotification> { UiNotification.Broadcast(it) } }
}

/** The customer's own notifications, kept in `notifications` (SELECT * FROM notifications WHERE user_id=?). */
fun UserRepository.notificationPages(userId: String): Flow<PagingData<UiNotification>> {
    return Pager(PagingConfig(pageSize = 10), pagingSourceFactory = NavigationLambda(2, this, userId) as () -> PagingSource<Int, Notification2>).flow.map { page -> page.map<Notification2, UiNotification> { UiNotification.Notification(it) } }
}

/** NotificationsViewModel's page flows: the broadcasts (kind 0, on a new query) and the customer's notifications (kind 1, on a new user id). */
class ResultsLambda(
    completion: kotlin.coroutines.Continuation<*>?,
    private val owner: NotificationsViewModel,
    private val kind: Int
) : suspend (Any?) -> Flow<PagingData<UiNotification>> {
    override suspend fun invoke(value: Any?): Flow<PagingData<UiNotification>> =
        if (kind == 0) owner.repository.broadcastPages() else owner.repository.notificationPages(value as String? ?: "")
}
