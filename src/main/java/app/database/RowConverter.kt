/*
 * Adapts the repository's convertRows into a function from Cursor to ArrayList, so it can be
 * passed as a row mapper.
 */
package app.database

import android.database.Cursor

class RowConverter(private val receiver: SyncRepository, val kind: Int) :
    (Cursor) -> java.util.ArrayList<*> {
    override fun invoke(cursor: Cursor): java.util.ArrayList<*> {
        return receiver.convertRows(cursor)
    }
}
