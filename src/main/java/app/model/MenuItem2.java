/*
 * Identifies an item within a menu by the pair of menu and item UUIDs, both required to be
 * non-null. It gives value equality over that pair and parcels the two strings in order. Because
 * equals and hashCode both use the two fields, instances work as keys in hash-based collections.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 implements Parcelable {
    public final String menuUuid;
    public final String itemUuid;

    public static final Parcelable.Creator<MenuItem2> CREATOR =
            new ParcelCreator(24);

    public MenuItem2(String menuUuid, String itemUuid) {
        Intrinsics.checkNotNullParameter(menuUuid, "menuUuid");
        Intrinsics.checkNotNullParameter(itemUuid, "itemUuid");
        this.menuUuid = menuUuid;
        this.itemUuid = itemUuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem = (MenuItem2) obj;
        return Intrinsics.areEqual(this.menuUuid, menuItem.menuUuid) && Intrinsics.areEqual(this.itemUuid, menuItem.itemUuid);
    }

    @Override
    public int hashCode() {
        // Multiplies the menu hash by 31 and adds the item hash. For menuUuid "a" (97) and
        // itemUuid "b" (98) this gives 97 * 31 + 98 = 3105.
        return this.itemUuid.hashCode() + (this.menuUuid.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MenuItem(menuUuid=" + this.menuUuid + ", itemUuid=" + this.itemUuid + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.menuUuid);
        parcel.writeString(this.itemUuid);
    }
}
