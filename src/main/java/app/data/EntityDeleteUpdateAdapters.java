/*
 * Supplies the SQL text and the parameter binding for four statements: deleting one user, address
 * or card row by its key, and rewriting a user row from an ApiUser. m returns the text and s binds
 * an entity into it. Both switch on the same kind, so the object given to s must be the type that
 * kind expects, or its cast throws ClassCastException. Nullable values take F with only their
 * index, nullable Booleans become 1 or 0, and the discount lists become Gson JSON.
 */
package app.data;

import com.google.gson.Gson;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.Coupon;
import app.model.Coupon2;
import app.payment.model.SavedCard;

import C0.h_2;
import converters.TypeConverters;
import w0.f_2;
import androidx.room.RoomDatabase;
import app.typetokens.DiscountListType;
import app.typetokens.DiscountedItemListType;

/**
 * Delete statements for the user, addresses and cards tables, and the user update; {@code kind} selects which.
 */
public final class EntityDeleteUpdateAdapters extends f_2 {

    /**
     * Set once at construction: 0 is the user delete, 1 the address delete, 2 the card delete, and
     * every other value, negative ones included, the user update. Because m and s both switch on
     * it, the two always agree.
     */
    public final int kind;

    /**
     * Only the update branch reads it, taking its converters field as a TypeConverters for the two
     * discount columns.
     */
    public final UserCardDao database;


    /**
     * Both arguments are stored or passed on unchecked; the 0 handed to the superclass differs
     * from the 1 that EntityInsertAdapters passes.
     */
    public EntityDeleteUpdateAdapters(UserCardDao addressesViewModel, RoomDatabase appDatabase, int kind) {
        super(appDatabase, 0);
        this.kind = kind;
        this.database = addressesViewModel;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `user` WHERE `uuid` = ?";
            case 1:
                return "DELETE FROM `addresses` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `cards` WHERE `id` = ?";
            default:
                // Eighteen placeholders: parameters 1 to 17 follow the SET list in order, and
                // parameter 18 is the WHERE uuid. The insert's local columns default_user, active,
                // use_biometric, api_token and fcmToken are not in the list, so an update keeps
                // their stored values.
                return "UPDATE OR ABORT `user` SET `uuid` = ?,`clUuid` = ?,`name` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`phone` = ?,`isEmailVerified` = ?,`isPhoneVerified` = ?,`is_blocked` = ?,`request_deletion` = ?,`fbid` = ?,`point_count` = ?,`group_merchant` = ?,`birthday` = ?,`discounts` = ?,`discountedItems` = ? WHERE `uuid` = ?";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void s(h_2 statement, Object obj) {
        Integer emailVerifiedValue;
        Integer phoneVerifiedValue;

        switch (this.kind) {
            case 0:
                // Each delete binds just the key as parameter 1, after casting obj to the entity
                // its kind expects.
                statement.g(1, ((User) obj).getUuid());
                return;
            case 1:
                statement.g(1, ((Address) obj).getId());
                return;
            case 2:
                statement.g(1, ((SavedCard) obj).getId());
                return;
            default:
                ApiUser apiUser = (ApiUser) obj;
                // The uuid and the email (parameter 6) are bound without a null check, unlike the
                // other text columns here.
                statement.g(1, apiUser.getUuid());
                if (apiUser.getClUuid() == null) {
                    statement.F(2);
                } else {
                    statement.g(2, apiUser.getClUuid());
                }
                if (apiUser.getFullName() == null) {
                    statement.F(3);
                } else {
                    statement.g(3, apiUser.getFullName());
                }
                if (apiUser.getFirstName() == null) {
                    statement.F(4);
                } else {
                    statement.g(4, apiUser.getFirstName());
                }
                if (apiUser.getLastName() == null) {
                    statement.F(5);
                } else {
                    statement.g(5, apiUser.getLastName());
                }
                statement.g(6, apiUser.getEmail());
                if (apiUser.getPhone() == null) {
                    statement.F(7);
                } else {
                    statement.g(7, apiUser.getPhone());
                }

                // Nullable Booleans keep three states: null stays null, true binds 1 and false
                // binds 0. For example, emailVerified false gives 0 as parameter 8.
                if (apiUser.getEmailVerified() == null) {
                    emailVerifiedValue = null;
                } else {
                    emailVerifiedValue = apiUser.getEmailVerified() ? 1 : 0;
                }
                if (emailVerifiedValue == null) {
                    statement.F(8);
                } else {
                    statement.s(8, emailVerifiedValue);
                }
                if (apiUser.getPhoneVerified() == null) {
                    phoneVerifiedValue = null;
                } else {
                    phoneVerifiedValue = apiUser.getPhoneVerified() ? 1 : 0;
                }
                if (phoneVerifiedValue == null) {
                    statement.F(9);
                } else {
                    statement.s(9, phoneVerifiedValue.intValue());
                }
                if (apiUser.getBlocked() == null) {
                    statement.F(10);
                } else {
                    // blocked is passed on as it is, with no 1/0 mapping in this code.
                    statement.s(10, apiUser.getBlocked());
                }
                Integer requestDeletionValue = apiUser.getRequestDeletion() == null ? null : apiUser.getRequestDeletion() ? 1 : 0;
                if (requestDeletionValue == null) {
                    statement.F(11);
                } else {
                    statement.s(11, requestDeletionValue.intValue());
                }
                if (apiUser.getFbid() == null) {
                    statement.F(12);
                } else {
                    statement.g(12, apiUser.getFbid());
                }
                if (apiUser.getPointCount() == null) {
                    statement.F(13);
                } else {
                    statement.s(13, apiUser.getPointCount());
                }
                if (apiUser.getGroupMerchant() == null) {
                    statement.F(14);
                } else {
                    statement.g(14, apiUser.getGroupMerchant());
                }
                if (apiUser.getBirthDay() == null) {
                    statement.F(15);
                } else {
                    statement.g(15, apiUser.getBirthDay());
                }
                // The getClass() call below throws NullPointerException when the converters value
                // is null, before any JSON is built.
                TypeConverters typeConverters = (TypeConverters) database.converters;
                ArrayList<Coupon2> discounts = apiUser.getDiscounts();
                String str = null;
                typeConverters.getClass();
                if (discounts == null) {
                    str = null;
                } else {
                    // A null list leaves parameter 16 null, while Gson writes an empty list as [],
                    // so the two cases stay distinct in the column.
                    Type type = new DiscountListType().getType();
                    str = new Gson().toJson(discounts, type);
                }
                if (str == null) {
                    statement.F(16);
                } else {
                    statement.g(16, str);
                }
                TypeConverters itemConverters = (TypeConverters) database.converters;
                ArrayList<Coupon> discountedItems = apiUser.getDiscountedItems();
                String discountedItemsJson = null;
                itemConverters.getClass();
                if (discountedItems == null) {
                    discountedItemsJson = null;
                } else {
                    Type type = new DiscountedItemListType().getType();
                    discountedItemsJson = new Gson().toJson(discountedItems, type);
                }
                if (discountedItemsJson == null) {
                    statement.F(17);
                } else {
                    statement.g(17, discountedItemsJson);
                }

                // Parameter 18 repeats the uuid of parameter 1, so the row is matched by its own
                // uuid and the key never changes.
                statement.g(18, apiUser.getUuid());
                return;
        }
    }
}
