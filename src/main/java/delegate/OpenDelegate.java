/*
 * Room's open delegate for the app's database at schema version 21: creating tables and checking
 * the schema go to AppDbHelper, dropping walks a fixed list of table names, and opening hands the
 * database to the AppDatabase in payload.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.local.AppDbHelper;

import room.AppDatabase;

/**
 * Creates, checks and opens the tables of the app's database (schema version 21); {@link #payload}
 * is the database it serves.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The tables that dropAllTables removes; a table missing from this list survives a drop.
     */
    private static final String[] TABLES = {"locations", "menus", "user", "addresses", "cards", "orders_v2", "remote_order_keys", "remote_notifications_keys", "notifications", "remote_broadcasts_keys", "broadcasts", "articles", "remote_article_keys"};
    /**
     * Must hold the AppDatabase before onOpen runs, or onOpen throws.
     */
    public Object payload;
    public int mode;

    public OpenDelegate() {
        super(21);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        AppDbHelper.createTables(db);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets the drop run on a database that lacks some of these tables.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((AppDatabase) payload).onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return AppDbHelper.validateSchema(db);
    }
}
