/*
 * Abstract database type that declares one accessor per DAO. It also holds static TypeConverters
 * and SchemaMigration objects built with arguments 0 through 8, and a volatile instance slot.
 * SooDatabase_Impl supplies the accessor bodies.
 */
package com.braronia.app.core.data.db;

import converters.TypeConverters;

import app.data.DaoProvider;
import app.data.ItemAddressCardBinding;
import app.data.DataHolderViews;
import app.data.LoadStateHolder;
import app.data.LocationMenuDao;
import app.data.MenuBinding;
import dao.MenuDao;
import app.data.UserCardDao;
import app.data.WebViewBinding;

import migrations.SchemaMigration;

import room.AppDatabase;

public abstract class SooDatabase extends AppDatabase {
    /**
     * Static, so every database instance shares this one TypeConverters object.
     */
    public static final TypeConverters typeConverters = new TypeConverters();
    public static final SchemaMigration migration4 = new SchemaMigration(4);
    public static final SchemaMigration migration5 = new SchemaMigration(5);
    public static final SchemaMigration migration6 = new SchemaMigration(6);
    public static final SchemaMigration migration7 = new SchemaMigration(7);
    public static final SchemaMigration migration8 = new SchemaMigration(8);
    public static final SchemaMigration migration0 = new SchemaMigration(0);
    public static final SchemaMigration migration1 = new SchemaMigration(1);
    public static final SchemaMigration migration2 = new SchemaMigration(2);
    public static final SchemaMigration migration3 = new SchemaMigration(3);

    public abstract WebViewBinding broadcastDao();

    public abstract DaoProvider articleDao();

    public abstract ItemAddressCardBinding locationDao();

    public abstract MenuBinding userDao();

    public abstract LoadStateHolder remoteKeysDao();

    public abstract MenuDao menuDao();

    public abstract DataHolderViews addressDao();

    public abstract LocationMenuDao cardDao();

    public abstract UserCardDao orderDao();

    /**
     * Volatile, so a reference written by one thread is seen by other threads without locking.
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public static volatile SooDatabase instance = null;

}
