package app.data;

import room.AppDatabase;

/** The DAO of the notifications (table {@code notifications}); its queries run from the repository. */
public final class ItemAddressCardBinding {
    public final AppDatabase database;
    public final InsertAdapter insertAdapter;

    public ItemAddressCardBinding(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 3);
    }
}
