package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.room.RoomSQLiteQuery
import app.sqlite.framework.SqlProgram

/**
 * Binds the query's arguments to each compiled program before its cursor is created.
 * @param queryListener the query whose arguments are bound
 */
class SqliteCursorFactory(private val queryListener: RoomSQLiteQuery) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {

    override fun invoke(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): SQLiteCursor {
        queryListener.bindTo(SqlProgram(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
