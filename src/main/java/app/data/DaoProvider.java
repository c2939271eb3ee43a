package app.data;

import room.AppDatabase;

/** The DAO of the broadcasts (table {@code broadcasts}); its queries run from the repository. */
public final class DaoProvider {
    public AppDatabase database;
    public InsertAdapter initializer;
    public DeleteAdapter callback;
}
