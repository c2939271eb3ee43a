package app.data;

import room.AppDatabase;

/** The DAO of the broadcasts (table {@code broadcasts}); its queries run from the repository. */
public final class DaoProvider {
    public AppDatabase database;
    public InsertAdapter initializer;
    public DeleteAdapter callback;

    /** Deletes every broadcast ({@link #callback}: {@code DELETE FROM broadcasts}); a refresh of the paging starts over. */
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = callback.c();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            callback.p(statement);
        }
    }

    /** Inserts or replaces the broadcasts of a page ({@link #initializer}). */
    public final void save(java.util.List<app.model.Notification2> broadcasts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            initializer.insert(broadcasts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** A drawable of the app (ContextCompat.getDrawable), under the merged name CardInfoActivity calls. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
