/*
 * Writes Location and CheckoutOption objects as rows of the locations or menus table, choosing the
 * table by kind. m supplies an INSERT OR REPLACE statement whose column list fixes the placeholder
 * order. bind fills those placeholders from one object, turning nullable fields into NULL,
 * booleans into 0 or 1 and nested objects into Gson JSON. LocationMenuDao builds one adapter per
 * table and calls its insert inside a transaction. bind reads the DAO's converters field, so the
 * DAO must be the database-backed one.
 */
package app.data;

import com.google.gson.Gson;
import com.braronia.app.core.data.db.SooDatabase;
import com.braronia.app.core.models.FraudTools;
import com.braronia.app.core.models.Location;

import java.util.ArrayList;

import app.model.CheckoutOption;
import app.model.MenuPaymentMethods;
import androidx.sqlite.db.SupportSQLiteStatement;
import converters.TypeConverters;
import tokens.CategoryListToken;
import tokens.OrderTypeListToken;
import w0.f_2;

/**
 * insert is not defined here, so the DAO's call reaches the one inherited from f_2; this class
 * supplies only m and bind.
 */
public final class LocationMenuInsertAdapter extends f_2 {
    // 0 writes into the locations table, any other value into the menus table.
    public final int kind;
    /**
     * Kept so bind can reach dao.converters.
     */
    public final LocationMenuDao dao;

    public LocationMenuInsertAdapter(LocationMenuDao dao, SooDatabase sooDatabase, int i) {
        super(sooDatabase, 1);
        this.kind = i;
        this.dao = dao;
    }

    @Override
    public final String m() {
        // INSERT OR REPLACE makes a row with a conflicting key replace the stored one instead of
        // failing, so reinserting a location or menu overwrites it.
        switch (this.kind) {
            case 0:
                // 18 placeholders, filled by bind case 0 in this column order; adding a column
                // means changing both places.
                return "INSERT OR REPLACE INTO `locations` (`current`,`uuid`,`merchant_uuid`,`merchantPubKey`,`name`,`description`,`link`,`apiLink`,`contactEmail`,`address`,`phone`,`lat`,`lng`,`is_enabled`,`merchantFraudTools`,`onDemandDeliveriesEnabled`,`onDemandDeliveriesLabel`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // 13 placeholders, filled by the default branch of bind in this order.
                return "INSERT OR REPLACE INTO `menus` (`uuid`,`title`,`subTitle`,`dataSource`,`sortOrder`,`paymentMethods`,`orderTypes`,`categories`,`minAmount`,`maxAmount`,`customHours`,`locationId`,`current`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // obj must be a Location for kind 0 and a CheckoutOption for any other kind; the cast
        // throws for anything else.
        int i = this.kind;
        LocationMenuDao dao = this.dao;
        switch (i) {
            case 0:
                Location location = (Location) obj;
                // current is always bound as 1 or 0, never NULL.
                sqlStatement.bindLong(1, location.getCurrent() ? 1L : 0L);
                // uuid is bound without a null check, and Android's bindString rejects null, so
                // every Location needs a uuid.
                sqlStatement.bindString(2, location.getUuid());
                if (location.getMerchantId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, location.getMerchantId());
                }
                if (location.getMerchantPubKey() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, location.getMerchantPubKey());
                }
                if (location.getName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, location.getName());
                }
                if (location.getDescription() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, location.getDescription());
                }
                if (location.getLink() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, location.getLink());
                }
                if (location.getApiLink() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, location.getApiLink());
                }
                if (location.getContactEmail() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, location.getContactEmail());
                }
                if (location.getAddress() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, location.getAddress());
                }
                if (location.getPhone() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, location.getPhone());
                }
                if (location.getLat() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    // lat and lng are nullable Doubles, unboxed only after the null check.
                    sqlStatement.bindDouble(12, location.getLat());
                }
                if (location.getLng() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindDouble(13, location.getLng());
                }
                Boolean enabled = location.getEnabled();
                // Nullable Boolean to nullable 0/1: false binds 0 and null binds NULL, the same
                // mapping the DAO uses when it reads is_enabled back.
                Integer valueOf = enabled == null ? null : Integer.valueOf(enabled.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, valueOf.intValue());
                }
                ((TypeConverters) dao.converters).getClass();
                FraudTools fraudTools = location.getFraudTools();
                // A new Gson writes FraudTools as JSON. A null value is bound as NULL, since Gson
                // would turn null into the text "null".
                String json = fraudTools == null ? null : new Gson().toJson(fraudTools, FraudTools.class);
                if (json == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, json);
                }
                Boolean onDemandDeliveriesEnabled = location.getOnDemandDeliveriesEnabled();
                Integer valueOf2 = onDemandDeliveriesEnabled != null ? Integer.valueOf(onDemandDeliveriesEnabled.booleanValue() ? 1 : 0) : null;
                if (valueOf2 == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, valueOf2.intValue());
                }
                if (location.getOnDemandDeliveriesLabel() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, location.getOnDemandDeliveriesLabel());
                }
                if (location.getTimeZone() == null) {
                    sqlStatement.bindNull(18);
                    // Both branches return, so the location branch never falls through into the
                    // menu branch below.
                    return;
                } else {
                    sqlStatement.bindString(18, location.getTimeZone());
                    return;
                }
            default:
                CheckoutOption checkoutOption = (CheckoutOption) obj;
                // The menu uuid, like locationId at slot 12, is bound without a null check and
                // must be non-null.
                sqlStatement.bindString(1, checkoutOption.getUuid());
                if (checkoutOption.getTitle() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, checkoutOption.getTitle());
                }
                if (checkoutOption.getSubTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, checkoutOption.getSubTitle());
                }
                if (checkoutOption.getDataSource() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, checkoutOption.getDataSource());
                }
                if (checkoutOption.getSortOrder() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    // sortOrder is an Integer widened to long for bindLong.
                    sqlStatement.bindLong(5, checkoutOption.getSortOrder().intValue());
                }
                ((TypeConverters) dao.converters).getClass();
                MenuPaymentMethods paymentMethods = checkoutOption.getPaymentMethods();
                String json2 = paymentMethods == null ? null : new Gson().toJson(paymentMethods, MenuPaymentMethods.class);
                if (json2 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, json2);
                }
                ((TypeConverters) dao.converters).getClass();
                ArrayList orderTypes = checkoutOption.getOrderTypes();
                // The lists are serialised with their TypeToken types so the element type is kept;
                // the DAO passes these columns to TypeConverters.toOrderTypes and toCategories
                // when reading.
                String json3 = orderTypes == null ? null : new Gson().toJson(orderTypes, new OrderTypeListToken().getType());
                if (json3 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, json3);
                }
                ArrayList categories = checkoutOption.getCategories();
                String json4 = categories == null ? null : new Gson().toJson(categories, new CategoryListToken().getType());
                if (json4 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, json4);
                }
                if (checkoutOption.getMinAmount() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, checkoutOption.getMinAmount().longValue());
                }
                if (checkoutOption.getMaxAmount() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, checkoutOption.getMaxAmount().longValue());
                }
                if (checkoutOption.getCustomHours() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, checkoutOption.getCustomHours());
                }
                sqlStatement.bindString(12, checkoutOption.getLocationId());
                // enabled is stored in the current column, the reverse of the DAO's read. For
                // example, enabled true writes 1, which findCurrentMenu then matches.
                sqlStatement.bindLong(13, checkoutOption.enabled ? 1L : 0L);
                return;
        }
    }
}
