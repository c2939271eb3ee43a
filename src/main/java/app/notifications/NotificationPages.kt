package app.notifications

import android.database.Cursor
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.model.Notification2
import app.orders.paging.BroadcastRemoteMediator
import app.repository.DatabaseProvider
import app.repository.UserRepository
import com.braronia.app.core.models.UiNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Pages of a notifications table (`broadcasts`, or the customer's `notifications`), newest first, read from the
 * database; they start over when the table changes. Room's paging source for these queries is missing.
 */
class NotificationTablePagingSource(
    private val db: RoomDatabase,
    private val table: String,
    private val where: String,
    private val args: Array<Any?>
) : PagingSource<Int, Notification2>() {

    private val observer = object : InvalidationTracker.Observer(table) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override fun getRefreshKey(state: PagingState<Int, Notification2>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification2> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val rows = ArrayList<Notification2>()
        val query = SimpleSQLiteQuery("SELECT * FROM $table $where ORDER BY created_at DESC LIMIT ? OFFSET ?",
            arrayOf<Any?>(*args, params.loadSize, offset))
        db.query(query).use { cursor -> while (cursor.moveToNext()) rows.add(cursor.toNotification()) }
        LoadResult.Page(rows, if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (rows.size < params.loadSize) null else offset + rows.size)
    }

    private fun Cursor.toNotification(): Notification2 {
        fun text(column: String) = getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }
        val timestamp = getColumnIndex("timestamp").let { if (it < 0 || isNull(it)) null else getLong(it) }
        return Notification2(text("uuid"), text("title"), text("body"), text("imageUrl"), text("action"),
            text("actionData"), text("status"), text("created_at"), timestamp, false)
    }
}

/** The merchant's broadcasts: BroadcastRemoteMediator pages them from the back end into `broadcasts`, the page reads them there. */
@OptIn(ExperimentalPagingApi::class)
fun UserRepository.broadcastPages(): Flow<PagingData<UiNotification>> {
    val db = DatabaseProvider.getInstance(context)
    return Pager(PagingConfig(pageSize = 10), remoteMediator = BroadcastRemoteMediator(db, siteService)) {
        NotificationTablePagingSource(db, "broadcasts", "", emptyArray())
    }.flow.map { page -> page.map<Notification2, UiNotification> { UiNotification.Broadcast(it) } }
}

/** The customer's own notifications, kept in `notifications` (SELECT * FROM notifications WHERE user_id=?). */
fun UserRepository.notificationPages(userId: String): Flow<PagingData<UiNotification>> {
    val db = DatabaseProvider.getInstance(context)
    return Pager(PagingConfig(pageSize = 10)) {
        NotificationTablePagingSource(db, "notifications", "WHERE user_id=?", arrayOf(userId))
    }.flow.map { page -> page.map<Notification2, UiNotification> { UiNotification.Notification(it) } }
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
