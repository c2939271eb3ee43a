package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.local.AppDbHelper;

/**
 * Step {@code n} of the database's history, from version n + 1 to n + 2 (the schema is at 21).
 * Its SQL did not survive the build; it creates the tables that are missing.
 */
public final class SchemaMigration extends Migration {
    public SchemaMigration(int step) {
        super(step + 1, step + 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        AppDbHelper.createTables(db);
    }
}
