package app.data;

import androidx.appcompat.view.menu.d_2;
import androidx.room.RoomDatabase;

import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.OrderV2;

import java.util.List;
import android.view.View;
import android.widget.LinearLayout;

/** The DAO of the orders (table {@code orders_v2}). */
public final class DataHolderViews {
    public final RoomDatabase database;
    /** Deletes every order; the repository runs it on sign-out. */
    public final d_2 connectionPool;
    public final d_2 deleteByLocationStatement;
    public final InsertAdapter insertAdapter;

    /** R8 merged the ticket instructions page's binding into this class (kind 7): its root, Continue, the text and the top bar. */
    public View actionView;
    public View input;
    public Object headerBinding;
    public int kind;

    public DataHolderViews(LinearLayout root, View actionView, View input, Object headerBinding, int kind) {
        this.database = null;
        this.connectionPool = null;
        this.deleteByLocationStatement = null;
        this.insertAdapter = null;
        this.root = root;
        this.actionView = actionView;
        this.input = input;
        this.headerBinding = headerBinding;
        this.kind = kind;
    }

    public DataHolderViews(SooDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 5);
        this.connectionPool = new d_2(database) {
            @Override
            public String m() {
                return "DELETE FROM orders_v2";
            }
        };
        this.deleteByLocationStatement = new d_2(database) {
            @Override
            public String m() {
                return "DELETE FROM orders_v2 WHERE location_uuid = ?";
            }
        };
    }

    public final void insert(List<OrderV2> orders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(orders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteByLocation(String locationId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteByLocationStatement.c();
        if (locationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, locationId);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByLocationStatement.p(statement);
        }
    }

    /** The merged binding of an address row to pick (AddressAdapter type 0): street and city/state/zip. */
    public android.view.View titleView;
    public android.view.View subtitleView;
    private android.view.View root;

    public DataHolderViews(android.widget.LinearLayout root, android.widget.ImageView iconView, android.widget.TextView titleView,
                           android.widget.TextView subtitleView, int layout) {
        this.database = null;
        this.insertAdapter = null;
        this.connectionPool = null;
        this.deleteByLocationStatement = null;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** The root of whichever layout this binding holds (a LinearLayout for the address rows, a ConstraintLayout for the menu and pay-method rows). */
    @SuppressWarnings("unchecked")
    public <T extends android.view.View> T getRoot() {
        return (T) root;
    }

    /** The merged binding of MultiTypeAdapter's menu row (layout kind 9: label, icon, count) and pay-method row (kind 13: card icon, radio button, card text). */
    public android.view.View label;
    public android.view.View control;
    public android.view.View extra;

    public DataHolderViews(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View first, android.view.View second,
                           android.view.View third, int layout) {
        this.database = null;
        this.insertAdapter = null;
        this.connectionPool = null;
        this.deleteByLocationStatement = null;
        this.root = root;
        this.control = second;
        if (layout == 13) {
            this.extra = first;
            this.label = third;
        } else {
            this.label = first;
            this.extra = third;
        }
    }
}
