package C0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement under the short names that the build's shrinker gave SupportSQLiteStatement's
 * binders (they stand in the app's entity adapters): {@code s} binds a number, {@code g} a
 * string, {@code F} a null.
 */
public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void s(int index, long value) {
        statement.bindLong(index, value);
    }

    public void g(int index, String value) {
        statement.bindString(index, value);
    }

    public void F(int index) {
        statement.bindNull(index);
    }
}
