/*
 * Coupon record filled from JSON through Gson field names and passed between Android components as
 * a Parcel. Its main job is buildCartItem, which turns the coupon into a one-unit CartItem. The
 * coupon uuid becomes the line's customNote, so CartItem.isDiscountApplied reports it, and
 * itemUuids is searched for the product that belongs to a given menu.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Image;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class Coupon implements Parcelable {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("price")
    private Long price;
    /**
     * Lists of MenuItem2 entries; buildCartItem reads only the values, never the keys, looking for
     * an entry whose menuUuid matches.
     */
    @SerializedName("itemUuids")
    private HashMap<String, ArrayList<MenuItem2>> itemUuids;
    @SerializedName("validUntil")
    private String validUntil;
    @SerializedName("isUsed")
    private Boolean isUsed;
    @SerializedName("image")
    private Image image;
    @SerializedName("customLine1")
    private String customLine1;
    @SerializedName("customLine2")
    private String customLine2;

    public static final Creator<Coupon> CREATOR = new ParcelCreator2(8);

    public Coupon() {
        this(0);
    }

    public final String getCustomLine1() {
        return this.customLine1;
    }

    public final String getCustomLine2() {
        return this.customLine2;
    }

    public final Image getImage() {
        return this.image;
    }

    public final String getItemName() {
        return this.itemName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Long getPrice() {
        return this.price;
    }

    /**
     * Compares uuid, itemName, both custom lines, price, itemUuids, validUntil and isUsed, each
     * null-safe. image is left out, so two coupons that differ only in image are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Coupon)) {
            return false;
        }
        Coupon coupon = (Coupon) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.uuid, this.uuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.itemName, this.itemName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.customLine1, this.customLine1)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.customLine2, this.customLine2)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.price, this.price)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.itemUuids, this.itemUuids)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.validUntil, this.validUntil)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.isUsed, this.isUsed)) {
            return false;
        }
        return true;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final Boolean getIsUsed() {
        return this.isUsed;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final void setPrice(Long price) {
        this.price = price;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds the cart line for this coupon within the menu identified by menuUuid. The line's uuid
     * is the itemUuid of the first MenuItem2 whose menuUuid matches, or an empty string when
     * itemUuids is null or nothing matches. Name and price are copied and quantity is 1; e.g. a
     * price of 450 becomes the string "450", and a null price stays null.
     */
    public final CartItem buildCartItem(String menuUuid) {
        MenuItem2 mi2;
        CartItem ci = new CartItem(0);
        // Putting the coupon uuid in customNote is what makes isDiscountApplied true for the line,
        // as long as the uuid is not empty.
        ci.customNote = this.uuid;

        HashMap<String, ArrayList<MenuItem2>> map = this.itemUuids;

        if (map == null) {
            mi2 = null;
        }
        else {
            Collection<ArrayList<MenuItem2>> coll = map.values();
            if (coll == null) {
                mi2 = null;
            }
            else {
                // first list holding an entry for the given uuid
                ArrayList<MenuItem2> matchingList = null;
                // HashMap values come in no defined order, so when several lists hold the
                // menuUuid, which one is used is not fixed. A null list in the map makes
                // checkNotNull throw.
                for (ArrayList<MenuItem2> list : coll) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                    MenuItem2 match = null;
                    for (MenuItem2 item : list) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.menuUuid, menuUuid)) {
                            match = item;
                            break;
                        }
                    }
                    if (match != null) {
                        matchingList = list;
                        break;
                    }
                }
                // The matching list is scanned again to take its first entry with that menuUuid,
                // which is the same entry found above.
                mi2 = null;
                if (matchingList != null) {
                    for (MenuItem2 item : matchingList) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.menuUuid, menuUuid)) {
                            mi2 = item;
                            break;
                        }
                    }
                }
            }
        }
        String itemUuid = mi2 == null ? null : mi2.itemUuid;
        if (itemUuid == null) {
            itemUuid = "";
        }
        ci.setUuid(itemUuid);
        String name = this.itemName;
        ci.setName(name);
        Long p = this.price;
        ci.setPrice(p == null ? null : p.toString());
        ci.quantity = 1;
        return ci;
    }

    /**
     * Write order: uuid, itemName, price, itemUuids, validUntil, isUsed, image, customLine1,
     * customLine2, and the reader must use the same order. Each nullable object writes 0 when
     * null. Otherwise itemUuids and image write 1 before their data, while price and isUsed pass 1
     * to a LogFormatter helper.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.uuid);
        out.writeString(this.itemName);
        if (this.price == null) {
            out.writeInt(0);
        }
        else {
            LogFormatter.writePresentLong(out, 1, this.price);
        }
        if (this.itemUuids == null) {
            out.writeInt(0);
        }
        else {
            // The map is written as its size, then for each entry the key, the list size and every
            // MenuItem2, so each list value must be non-null.
            out.writeInt(1);
            out.writeInt(this.itemUuids.size());

            for (Map.Entry<String, ArrayList<MenuItem2>> entry : this.itemUuids.entrySet()) {
                out.writeString(entry.getKey());

                ArrayList<MenuItem2> list = entry.getValue();
                out.writeInt(list.size());

                for (MenuItem2 item : list) {
                    item.writeToParcel(out, flags);
                }
            }
        }

        out.writeString(this.validUntil);
        if (this.isUsed == null) {
            out.writeInt(0);
        }
        else {
            LogFormatter.writePresentBoolean(out, 1, this.isUsed);
        }

        if (this.image == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            this.image.writeToParcel(out, flags);
        }

        out.writeString(this.customLine1);
        out.writeString(this.customLine2);
    }

    /**
     * uuid must be non-null or the call throws; the other values may be null and are stored as
     * given.
     */
    public Coupon(String uuid, String itemName, Long price, HashMap map, String validUntil, Boolean isUsed, Image image, String customLine1, String customLine2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.itemName = itemName;
        this.price = price;
        this.itemUuids = map;
        this.validUntil = validUntil;
        this.isUsed = isUsed;
        this.image = image;
        this.customLine1 = customLine1;
        this.customLine2 = customLine2;
    }

    /**
     * The int argument is ignored; uuid is empty and every other field is null, so a line built
     * from such a coupon has an empty customNote.
     */
    public Coupon(int i) {
        this("", (String) null, (Long) null, (HashMap) null, (String) null, (Boolean) null, (Image) null, (String) null, (String) null);
    }
}
