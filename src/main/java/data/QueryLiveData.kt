package data

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.QueryFlow
import app.model.Notification2

/**
 * A DAO query read page by page, under the merged name ProviderThunk kind 11 makes it by (the broadcasts, as
 * UserRepository.broadcastPages pages them); its one kind, 0, reads broadcast rows: [QueryFlow]'s kind 1.
 */
class QueryLiveData(dao: Any?, query: RoomSQLiteQuery, db: RoomDatabase, tables: Array<String>, kind: Int) :
    QueryFlow<Notification2>(dao, query, db, tables, 1)
