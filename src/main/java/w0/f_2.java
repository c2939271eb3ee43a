package w0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import C0.h_2;

/**
 * The class that the build's shrinker made of Room's entity adapters (its name stands in the app's
 * adapters): {@link #m()} gives the SQL and {@link #s} binds an entity to it (or, in the
 * adapters written with Room's names, createQuery and bind). It inserts as Room's
 * insertion adapter does, or, when {@code insertion} is 0, deletes or updates one entity per call.
 */
public abstract class f_2 extends EntityInsertionAdapter<Object> {
    public final int insertion;

    public f_2(RoomDatabase database, int insertion) {
        super(database);
        this.insertion = insertion;
    }

    public String m() {
        throw new UnsupportedOperationException("the adapter gives its SQL in createQuery");
    }

    public void s(h_2 statement, Object entity) {
        throw new UnsupportedOperationException("the adapter binds in bind");
    }

    @Override
    protected String createQuery() {
        return m();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        s(new h_2(statement), entity);
    }

    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
