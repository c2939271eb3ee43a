package androidx.appcompat.view.menu;

import androidx.collection.SimpleArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The class that the build's shrinker made of Room's shared statement and a collection view (its
 * name stands in the app's statements): {@link #c()} acquires the statement, {@link #p} releases
 * it and {@link #m()} gives its SQL. The collection view's methods answer only in the subclasses
 * that wrap a collection.
 */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    /** A collection view has no database; none is built in this app. */
    public d_2() {
        super(null);
    }

    public final SupportSQLiteStatement c() {
        return acquire();
    }

    public final void p(SupportSQLiteStatement statement) {
        release(statement);
    }

    public abstract String m();

    @Override
    protected final String createQuery() {
        return m();
    }

    public void d() {
        throw new UnsupportedOperationException("not a collection");
    }

    public Object e(int index, int slot) {
        throw new UnsupportedOperationException("not a collection");
    }

    public SimpleArrayMap f() {
        throw new UnsupportedOperationException("not a collection");
    }

    public int g() {
        throw new UnsupportedOperationException("not a collection");
    }

    public int h(Object key) {
        throw new UnsupportedOperationException("not a collection");
    }

    public int i(Object value) {
        throw new UnsupportedOperationException("not a collection");
    }

    public void j(Object key, Object value) {
        throw new UnsupportedOperationException("not a collection");
    }

    public void k(int index) {
        throw new UnsupportedOperationException("not a collection");
    }

    public Object l(int index, Object value) {
        throw new UnsupportedOperationException("not a collection");
    }
}
