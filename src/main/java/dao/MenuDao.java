package dao;

import room.AppDatabase;

/** The DAO that the database gives as {@code menuDao()}; the menus are kept by {@link app.data.LocationMenuDao}. */
public final class MenuDao {
    public final AppDatabase database;

    public MenuDao(AppDatabase database) {
        this.database = database;
    }
}
