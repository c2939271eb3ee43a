/*
 * Reads a Room query one page at a time by wrapping its SQL in LIMIT and OFFSET, and turns each
 * cursor row into a notification or an order according to kind. An invalidation-tracker observer
 * on the given tables invalidates the source when any of them changes. The pager then builds a new
 * source, which starts again from offset 0. Keys are row offsets, pages only run forward, and
 * loading happens on the IO dispatcher.
 */
package app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.database.Cursor
import app.model.Notification2
import com.braronia.app.core.models.OrderV2
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A DAO's query read page by page (LIMIT and OFFSET), as Room's paging source does (room-paging is not in the build),
 * and invalidated when one of its tables changes, so that the list follows what a RemoteMediator stores. [kind] is the
 * row type: 1, a notification or broadcast (`notifications`, `broadcasts`); 2, an order (`orders_v2`, whose columns are
 * the order's JSON names).
 */
open class QueryFlow<T : Any>(
    private val dao: Any?,
    private val query: RoomSQLiteQuery,
    private val db: RoomDatabase,
    tables: Array<String>,
    private val kind: Int
) : PagingSource<Int, T>() {

    /**
     * Each source registers its own observer, and the callback in init removes it once the source
     * is invalidated, so invalidated sources stop being notified.
     */
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /**
     * No refresh key: the new source's first load gets a null key, which load reads as offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        // The original SQL becomes a subquery so its ordering and arguments stay as they are; for
        // loadSize 20 and key 40 this runs LIMIT 20 OFFSET 40.
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${query.sql} ) LIMIT ${params.loadSize} OFFSET $offset", query.argCount)
        page.copyArgumentsFrom(query)
        val rows = ArrayList<T>()
        try {
            db.query(page, null).use { cursor -> while (cursor.moveToNext()) rows.add(row(cursor)) }
        } finally {
            page.release()
        }
        // There is no previous key. The next key is the offset just past this page: 20 rows at
        // offset 40 give 60, while a short page of 13 rows gives null and ends paging.
        LoadResult.Page(rows, null, if (rows.size < params.loadSize) null else offset + rows.size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(cursor: Cursor): T {
        if (kind == 1) {
            // An absent column and an SQL NULL both become null.
            fun text(column: String) = cursor.getColumnIndex(column).let { if (it < 0 || cursor.isNull(it)) null else cursor.getString(it) }
            val timestamp = cursor.getColumnIndex("timestamp").let { if (it < 0 || cursor.isNull(it)) null else cursor.getLong(it) }
            return Notification2(text("uuid"), text("title"), text("body"), text("imageUrl"), text("action"),
                text("actionData"), text("status"), text("created_at"), timestamp, false) as T
        }
        val json = JsonObject()
        for (i in 0 until cursor.columnCount) {
            val name = cursor.getColumnName(i)
            // Only integer and text columns are copied; float, blob and NULL columns are left out
            // of the JSON, so those fields get no value from the row.
            when (cursor.getType(i)) {
                Cursor.FIELD_TYPE_INTEGER ->
                    if (name == "is_tax_removed") json.addProperty(name, cursor.getLong(i) != 0L) else json.addProperty(name, cursor.getLong(i))
                Cursor.FIELD_TYPE_STRING -> json.addProperty(name, cursor.getString(i))
            }
        }
        return when (kind) {
            // Any other kind throws here, after the JSON is built, and the exception leaves load
            // without a LoadResult.Error.
            2 -> Gson().fromJson(json, OrderV2::class.java) as T
            else -> throw IllegalArgumentException("rows of kind $kind are not read")
        }
    }
}
