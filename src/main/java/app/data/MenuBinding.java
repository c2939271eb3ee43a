package app.data;

import room.AppDatabase;

/** The DAO that the database gives as {@code userDao()}; the user's rows are kept by {@link UserCardDao}. */
public final class MenuBinding {
    public final AppDatabase database;

    public MenuBinding(AppDatabase database) {
        this.database = database;
    }
}
