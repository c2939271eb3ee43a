/*
 * Supplies the text and the parameter binding of an insert-or-replace statement for the user,
 * addresses or cards table, chosen by kind. m returns the SQL and s binds an entity's fields into
 * it by position, so the n-th value bound fills the n-th column named in that SQL. s casts its
 * object to User, Address or SavedCard according to kind. Nullable values take F with only their
 * index, Booleans become 1 or 0, and lists and the card's extra info become Gson JSON text.
 */
package app.data;

import com.google.gson.Gson;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.User;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.Coupon;
import app.model.Coupon2;
import app.payment.model.CardAdditionalInfo;
import app.payment.model.SavedCard;

import C0.h_2;
import converters.TypeConverters;
import w0.f_2;
import androidx.room.RoomDatabase;
import app.typetokens.DiscountListType;
import app.typetokens.DiscountedItemListType;

/**
 * Insert-or-replace statement for the user, addresses or cards table; {@code kind} selects the table.
 */
public final class EntityInsertAdapters extends f_2 {

    /**
     * 0 selects the user table, 1 the addresses table, and every other value the cards table, in
     * both m and s.
     */
    public final int kind;

    /**
     * Only the user and card branches of s read it, for its converters field; the address branch
     * never touches it.
     */
    public final UserCardDao database;

    public EntityInsertAdapters(UserCardDao addressesViewModel, RoomDatabase appDatabase, int kind) {
        // Only kind and the DAO are kept here; appDatabase and the 1 go straight to the
        // superclass.
        super(appDatabase, 1);
        this.kind = kind;
        this.database = addressesViewModel;
    }

    @Override
    public String m() {
        // Every statement is INSERT OR REPLACE, so in SQLite a row that clashes on a primary key
        // or unique constraint is replaced instead of failing the insert.
        switch (this.kind) {
            case 0:
                // Twenty-two columns: the five local ones first, then the 17 that the user update
                // in EntityDeleteUpdateAdapters also sets, in the same order. Parameter n there is
                // therefore n + 5 here; email, for example, is 6 there and 11 here.
                return "INSERT OR REPLACE INTO `user` (`default_user`,`active`,`use_biometric`,`api_token`,`fcmToken`,`uuid`,`clUuid`,`name`,`first_name`,`last_name`,`email`,`phone`,`isEmailVerified`,`isPhoneVerified`,`is_blocked`,`request_deletion`,`fbid`,`point_count`,`group_merchant`,`birthday`,`discounts`,`discountedItems`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Twelve columns, which the address branch binds as 1 to 12 in this order.
                return "INSERT OR REPLACE INTO `addresses` (`id`,`address`,`line2`,`city`,`state`,`country`,`zipCode`,`lat`,`lng`,`is_default`,`customer_id`,`user_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Eleven columns; the card's own id is the third, after the merchant uuid and the
                // public key.
                return "INSERT OR REPLACE INTO `cards` (`merchant_uuid`,`merchant_pub_key`,`id`,`first6`,`expirationDate`,`token`,`last4`,`address_zip`,`cardType`,`additionalInfo`,`user_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void s(h_2 statement, Object obj) {
        Integer emailVerifiedValue;
        Integer phoneVerifiedValue;
        switch (kind) {
            case 0:
                User user = (User) obj;
                // These three are primitive booleans, so they are never null and always bind 1 or
                // 0. A user whose active flag is true gets 1 as parameter 2.
                statement.s(1, user.getDefaultUser() ? 1 : 0);
                statement.s(2, user.getActive() ? 1 : 0);
                statement.s(3, user.getUseBiometric() ? 1 : 0);
                if (user.getApiToken() == null) {
                    statement.F(4);
                } else {
                    statement.g(4, user.getApiToken());
                }
                if (user.getFcmToken() == null) {
                    statement.F(5);
                } else {
                    statement.g(5, user.getFcmToken());
                }
                // The uuid (parameter 6) and the email (parameter 11) are bound without a null
                // check, unlike the other text columns of this branch.
                statement.g(6, user.getUuid());
                if (user.getClUuid() == null) {
                    statement.F(7);
                } else {
                    statement.g(7, user.getClUuid());
                }
                if (user.getFullName() == null) {
                    statement.F(8);
                } else {
                    statement.g(8, user.getFullName());
                }
                if (user.getFirstName() == null) {
                    statement.F(9);
                } else {
                    statement.g(9, user.getFirstName());
                }
                if (user.getLastName() == null) {
                    statement.F(10);
                } else {
                    statement.g(10, user.getLastName());
                }
                statement.g(11, user.getEmail());
                if (user.getPhone() == null) {
                    statement.F(12);
                } else {
                    statement.g(12, user.getPhone());
                }

                // Nullable Booleans keep three states: null stays null, true binds 1 and false
                // binds 0. For example, emailVerified null leaves parameter 13 null.
                if (user.getEmailVerified() == null) {
                    emailVerifiedValue = null;
                } else {
                    emailVerifiedValue = user.getEmailVerified() ? 1 : 0;
                }
                if (emailVerifiedValue == null) {
                    statement.F(13);
                } else {
                    statement.s(13, emailVerifiedValue);
                }
                if (user.getPhoneVerified() == null) {
                    phoneVerifiedValue = null;
                } else {
                    phoneVerifiedValue = user.getPhoneVerified() ? 1 : 0;
                }
                if (phoneVerifiedValue == null) {
                    statement.F(14);
                } else {
                    statement.s(14, phoneVerifiedValue);
                }
                if (user.getBlocked() == null) {
                    statement.F(15);
                } else {
                    // blocked is bound as it comes, without the 1/0 mapping of the other flags.
                    statement.s(15, user.getBlocked());
                }
                // request_deletion uses the same three-state mapping in one nested conditional:
                // null, else 1 for true or 0 for false.
                Integer requestDeletionValue = user.getRequestDeletion() == null ? null : user.getRequestDeletion() ? 1 : 0;
                if (requestDeletionValue == null) {
                    statement.F(16);
                } else {
                    statement.s(16, requestDeletionValue);
                }
                if (user.getFbid() == null) {
                    statement.F(17);
                } else {
                    statement.g(17, user.getFbid());
                }
                if (user.getPointCount() == null) {
                    statement.F(18);
                } else {
                    statement.s(18, user.getPointCount());
                }
                if (user.getGroupMerchant() == null) {
                    statement.F(19);
                } else {
                    statement.g(19, user.getGroupMerchant());
                }
                if (user.getBirthDay() == null) {
                    statement.F(20);
                } else {
                    statement.g(20, user.getBirthDay());
                }
                // The cast and the getClass() call below throw before any JSON is built if
                // converters is not a TypeConverters or is null.
                TypeConverters typeConverters = (TypeConverters) database.converters;
                ArrayList<Coupon2> discounts = user.getDiscounts();
                String str = null;
                typeConverters.getClass();
                if (discounts == null) {
                    str = null;
                } else {
                    // Gson writes the list using the type token's element type. An empty list
                    // becomes [], and only a null list leaves parameter 21 null.
                    Type type = new DiscountListType().getType();
                    str = new Gson().toJson(discounts, type);
                }
                if (str == null) {
                    statement.F(21);
                } else {
                    statement.g(21, str);
                }
                TypeConverters itemConverters = (TypeConverters) database.converters;
                ArrayList<Coupon> discountedItems = user.getDiscountedItems();
                String discountedItemsJson = null;
                itemConverters.getClass();
                if (discountedItems == null) {
                    discountedItemsJson = null;
                } else {
                    Type type = new DiscountedItemListType().getType();
                    // discountedItems follows the same rule with its own type token and fills
                    // parameter 22.
                    discountedItemsJson = new Gson().toJson(discountedItems, type);
                }
                if (discountedItemsJson == null) {
                    statement.F(22);
                } else {
                    statement.g(22, discountedItemsJson);
                }
                // The user branch returns once all 22 parameters are bound, so it never runs into
                // the address code.
                return;
            case 1:
                Address address = (Address) obj;
                // The address id is bound without a null check; each other address field may be
                // null and then takes F.
                statement.g(1, address.getId());
                if (address.getAddress() == null) {
                    statement.F(2);
                } else {
                    statement.g(2, address.getAddress());
                }
                if (address.getLine2() == null) {
                    statement.F(3);
                } else {
                    statement.g(3, address.getLine2());
                }
                if (address.getCity() == null) {
                    statement.F(4);
                } else {
                    statement.g(4, address.getCity());
                }
                if (address.getState() == null) {
                    statement.F(5);
                } else {
                    statement.g(5, address.getState());
                }
                if (address.getCountry() == null) {
                    statement.F(6);
                } else {
                    statement.g(6, address.getCountry());
                }
                if (address.getZipCode() == null) {
                    statement.F(7);
                } else {
                    statement.g(7, address.getZipCode());
                }
                // lat and lng, parameters 8 and 9, go through the same g call as the text columns.
                if (address.getLat() == null) {
                    statement.F(8);
                } else {
                    statement.g(8, address.getLat());
                }
                if (address.getLng() == null) {
                    statement.F(9);
                } else {
                    statement.g(9, address.getLng());
                }

                // The default flag maps null, true and false to null, 1 and 0 for the is_default
                // column.
                Integer defaultAddressValue = address.getDefaultAddress() == null ? null : address.getDefaultAddress() ? 1 : 0;
                if (defaultAddressValue == null) {
                    statement.F(10);
                } else {
                    statement.s(10, defaultAddressValue);
                }
                if (address.getCustomerId() == null) {
                    statement.F(11);
                } else {
                    statement.g(11, address.getCustomerId());
                }
                if (address.getUserId() == null) {
                    statement.F(12);
                } else {
                    statement.g(12, address.getUserId());
                }
                return;
            default:
                // The card id, parameter 3, is the only card value bound without a null check.
                SavedCard savedCard = (SavedCard) obj;
                if (savedCard.getMerchantUuid() == null) {
                    statement.F(1);
                } else {
                    statement.g(1, savedCard.getMerchantUuid());
                }
                if (savedCard.getMerchantPubKey() == null) {
                    statement.F(2);
                } else {
                    statement.g(2, savedCard.getMerchantPubKey());
                }
                statement.g(3, savedCard.getId());
                if (savedCard.getFirst6() == null) {
                    statement.F(4);
                } else {
                    statement.g(4, savedCard.getFirst6());
                }
                if (savedCard.getExpirationDate() == null) {
                    statement.F(5);
                } else {
                    statement.g(5, savedCard.getExpirationDate());
                }
                if (savedCard.getToken() == null) {
                    statement.F(6);
                } else {
                    statement.g(6, savedCard.getToken());
                }
                if (savedCard.getLast4() == null) {
                    statement.F(7);
                } else {
                    statement.g(7, savedCard.getLast4());
                }
                if (savedCard.getAddressZip() == null) {
                    statement.F(8);
                } else {
                    statement.g(8, savedCard.getAddressZip());
                }
                if (savedCard.getCardType() == null) {
                    statement.F(9);
                } else {
                    statement.g(9, savedCard.getCardType());
                }
                // additionalInfo is a single object, so Gson serializes it by its class instead of
                // a list type token; null leaves parameter 10 null.
                TypeConverters cardConverters = (TypeConverters) database.converters;
                CardAdditionalInfo cardAdditionalInfo = savedCard.getAdditionalInfo();
                String additionalInfoJson = null;
                cardConverters.getClass();
                if (cardAdditionalInfo == null) {
                    additionalInfoJson = null;
                } else {
                    additionalInfoJson = new Gson().toJson(cardAdditionalInfo, CardAdditionalInfo.class);
                }
                if (additionalInfoJson == null) {
                    statement.F(10);
                } else {
                    statement.g(10, additionalInfoJson);
                }
                // extraData is read from a public field rather than a getter, and it fills
                // parameter 11, the user_uuid column of the cards SQL.
                String extraData = savedCard.extraData;
                if (extraData == null) {
                    statement.F(11);
                    return;
                } else {
                    statement.g(11, extraData);
                    return;
                }
        }
    }
}
