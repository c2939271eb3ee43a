package app.data;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Finds the views that a layout's binding holds, among the children of its root; and runs the
 * DAOs' queries (the build merged both helpers into one class).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with {@code id} under one of the children of {@code rootView}, or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Runs a DAO's query on {@code database} and gives its cursor. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static Cursor queryCursor(RoomDatabase database, SupportSQLiteQuery query) {
        return query(database, query);
    }
}
