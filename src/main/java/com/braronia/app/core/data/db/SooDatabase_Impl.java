/*
 * Concrete database that supplies the table list for change tracking, the SQLite open helper, the
 * auto-migration list and the DAO objects. Each DAO accessor creates its object on the first call
 * and caches it in a volatile field. It checks once outside a lock on this database and again
 * inside it, so concurrent first calls still share one instance and later calls skip the lock.
 * Every DAO receives this database as its handle. createOpenHelper passes this database as the
 * payload of an OpenDelegate, which is wrapped with the configuration in an OpenCallback.
 */
package com.braronia.app.core.data.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.data.DeleteAdapter;
import app.data.InsertAdapter;
import app.data.DaoProvider;
import app.data.DataHolderViews;
import app.data.ItemAddressCardBinding;
import app.data.LoadStateHolder;
import app.data.LocationMenuDao;
import app.data.MenuBinding;
import dao.MenuDao;
import app.data.UserCardDao;
import app.data.ViewBindings;
import app.data.WebViewBinding;

import converters.TypeConverters;

import delegate.OpenDelegate;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.SchemaMigration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import room.OpenCallback;

public final class SooDatabase_Impl extends SooDatabase {
    public static final int VERSION;
    /**
     * These nine cached DAO fields start null and each is written at most once, under the lock.
     * Volatile makes a filled field visible to the unlocked first check in every accessor.
     */
    public volatile DataHolderViews addressDaoImpl;
    public volatile DaoProvider articleDaoImpl;
    public volatile WebViewBinding broadcastDaoImpl;
    public volatile LocationMenuDao cardDaoImpl;
    public volatile ItemAddressCardBinding locationDaoImpl;
    public volatile MenuDao menuDaoImpl;
    public volatile UserCardDao orderDaoImpl;
    public volatile LoadStateHolder remoteKeysDaoImpl;
    public volatile MenuBinding userDaoImpl;

    static {
        VERSION = 0;
    }

    @Override // room.AppDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LocationMenuDao.class, Collections.emptyList());
        hashMap.put(UserCardDao.class, Collections.emptyList());
        hashMap.put(DataHolderViews.class, Collections.emptyList());
        hashMap.put(LoadStateHolder.class, Collections.emptyList());
        hashMap.put(ItemAddressCardBinding.class, Collections.emptyList());
        hashMap.put(DaoProvider.class, Collections.emptyList());
        hashMap.put(MenuBinding.class, Collections.emptyList());
        hashMap.put(MenuDao.class, Collections.emptyList());
        hashMap.put(WebViewBinding.class, Collections.emptyList());
        hashMap.put(ViewBindings.class, Collections.emptyList());
        return hashMap;
    }

    @Override // room.AppDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views. The thirteen names are the
        // tables whose writes notify observers, so a table left out here would not invalidate
        // observers that read it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "locations", "menus", "user", "addresses", "cards", "orders_v2", "remote_order_keys", "remote_notifications_keys", "notifications", "remote_broadcasts_keys", "broadcasts", "articles", "remote_article_keys");
    }

    @Override // room.AppDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The delegate carries this database as its payload. The OpenCallback built from it is the
        // helper's callback, so it receives the helper's create, upgrade and open calls together
        // with the configuration.
        OpenDelegate block = new OpenDelegate();
        block.payload = this;
        block.mode = 21;
        OpenCallback openCallback = new OpenCallback(databaseConfig, block);
        Context context = databaseConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // getClass() here only forces a NullPointerException when the configuration has no
        // open-helper factory.
        databaseConfig.sqliteOpenHelperFactory.getClass();
        String name = databaseConfig.name;
        // The two false arguments turn off the no-backup directory and data loss on recovery. As
        // with the framework SQLite helper, a null name gives an in-memory database instead of a
        // file.
        return new FrameworkSQLiteOpenHelper(context, name, openCallback, false, false);
    }

    @Override // room.AppDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Builds a new list on each call, holding SchemaMigration objects for arguments 16 to 19
        // followed by 9 to 15.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SchemaMigration(16));
        arrayList.add(new SchemaMigration(17));
        arrayList.add(new SchemaMigration(18));
        arrayList.add(new SchemaMigration(19));
        arrayList.add(new SchemaMigration(9));
        arrayList.add(new SchemaMigration(10));
        arrayList.add(new SchemaMigration(11));
        arrayList.add(new SchemaMigration(12));
        arrayList.add(new SchemaMigration(13));
        arrayList.add(new SchemaMigration(14));
        arrayList.add(new SchemaMigration(15));
        return arrayList;
    }

    @Override // room.AppDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration spec class has to be provided when the database is built.
        return new HashSet();
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final DataHolderViews addressDao() {
        DataHolderViews dataHolderViews;
        // Fast path without the lock. A non-null value read here was fully constructed before it
        // was published through the volatile field.
        if (this.addressDaoImpl != null) {
            return this.addressDaoImpl;
        }
        // Second check under the lock, so two threads that both saw null build only one
        // DataHolderViews.
        synchronized (this) {
            try {
                if (this.addressDaoImpl == null) {
                    this.addressDaoImpl = new DataHolderViews(this);
                }
                dataHolderViews = this.addressDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dataHolderViews;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final DaoProvider articleDao() {
        DaoProvider daoProvider;
        if (this.articleDaoImpl != null) {
            return this.articleDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.articleDaoImpl == null) {
                    // The DAO is built in a local and both adapters are attached before it is
                    // stored. No thread can therefore read articleDaoImpl and get an object whose
                    // initializer or callback is still unset.
                    DaoProvider daoProvider2 = new DaoProvider();
                    daoProvider2.database = this;
                    daoProvider2.initializer = new InsertAdapter(daoProvider2, this, 1);
                    daoProvider2.callback = new DeleteAdapter(daoProvider2, this, 1);
                    this.articleDaoImpl = daoProvider2;
                }
                daoProvider = this.articleDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return daoProvider;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final WebViewBinding broadcastDao() {
        WebViewBinding webViewBinding;
        if (this.broadcastDaoImpl != null) {
            return this.broadcastDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.broadcastDaoImpl == null) {
                    // Same build-then-publish order as articleDao, with 0 instead of 1 as the last
                    // argument to both adapters.
                    WebViewBinding webViewBinding2 = new WebViewBinding();
                    webViewBinding2.database = this;
                    webViewBinding2.initializer = new InsertAdapter(webViewBinding2, this, 0);
                    webViewBinding2.callback = new DeleteAdapter(webViewBinding2, this, 0);
                    this.broadcastDaoImpl = webViewBinding2;
                }
                webViewBinding = this.broadcastDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return webViewBinding;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final LocationMenuDao cardDao() {
        LocationMenuDao locationMenuDao;
        if (this.cardDaoImpl != null) {
            return this.cardDaoImpl;
        }
        // Same double-checked creation as addressDao. LocationMenuDao takes only this database, so
        // no wiring is needed before publishing.
        synchronized (this) {
            try {
                if (this.cardDaoImpl == null) {
                    this.cardDaoImpl = new LocationMenuDao(this);
                }
                locationMenuDao = this.cardDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return locationMenuDao;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final ItemAddressCardBinding locationDao() {
        ItemAddressCardBinding itemAddressCardBinding;
        if (this.locationDaoImpl != null) {
            return this.locationDaoImpl;
        }
        // Both checks are needed: without the locked one, racing first callers could each create
        // and store their own ItemAddressCardBinding.
        synchronized (this) {
            try {
                if (this.locationDaoImpl == null) {
                    this.locationDaoImpl = new ItemAddressCardBinding(this);
                }
                itemAddressCardBinding = this.locationDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return itemAddressCardBinding;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final MenuDao menuDao() {
        MenuDao menuDao;
        if (this.menuDaoImpl != null) {
            return this.menuDaoImpl;
        }
        // The lock is on this database object, so this accessor and the other eight wait on each
        // other during first creation.
        synchronized (this) {
            try {
                if (this.menuDaoImpl == null) {
                    this.menuDaoImpl = new MenuDao(this);
                }
                menuDao = this.menuDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return menuDao;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final UserCardDao orderDao() {
        UserCardDao userCardDao;
        if (this.orderDaoImpl != null) {
            return this.orderDaoImpl;
        }
        // After the first call has stored orderDaoImpl, callers return from the unlocked check
        // above and never reach this block.
        synchronized (this) {
            try {
                if (this.orderDaoImpl == null) {
                    this.orderDaoImpl = new UserCardDao(this);
                }
                userCardDao = this.orderDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userCardDao;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final LoadStateHolder remoteKeysDao() {
        LoadStateHolder loadStateHolder;
        if (this.remoteKeysDaoImpl != null) {
            return this.remoteKeysDaoImpl;
        }
        // LoadStateHolder is created once per database instance and then returned from the field
        // on every later call.
        synchronized (this) {
            try {
                if (this.remoteKeysDaoImpl == null) {
                    this.remoteKeysDaoImpl = new LoadStateHolder(this);
                }
                loadStateHolder = this.remoteKeysDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return loadStateHolder;
    }

    @Override // com.braronia.app.core.data.db.SooDatabase
    public final MenuBinding userDao() {
        MenuBinding menuBinding;
        if (this.userDaoImpl != null) {
            return this.userDaoImpl;
        }
        // Same pattern once more. The value is copied to a local under the lock, so the return
        // does not read the field again.
        synchronized (this) {
            try {
                if (this.userDaoImpl == null) {
                    this.userDaoImpl = new MenuBinding(this);
                }
                menuBinding = this.userDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return menuBinding;
    }
}
