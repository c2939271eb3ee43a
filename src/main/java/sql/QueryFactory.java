package sql;

import androidx.room.RoomSQLiteQuery;

/** Takes a Room query from Room's pool for the given number of arguments. */
public final class QueryFactory {

    public static RoomSQLiteQuery acquire(int argCount, String query) {
        return RoomSQLiteQuery.acquire(query, argCount);
    }

    public static RoomSQLiteQuery create(int argCount, String query) {
        return acquire(argCount, query);
    }
}
