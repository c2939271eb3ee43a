/*
 * Holds a display type string and a list of CheckoutOption menus parsed from JSON, and writes them
 * to a Parcel: the list first, then the display type. Only the list has a getter here.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.CheckoutOption;
import app.model.ParcelCreator2;

public final class MenusResponse extends BaseResponse {
    public static final Parcelable.Creator<MenusResponse> CREATOR = new ParcelCreator2(
            26);

    @SerializedName("displayType")
    private String displayType;

    @SerializedName("menus")
    private ArrayList<CheckoutOption> menus;

    public MenusResponse() {
        this(null, null);
    }

    // region Properties

    public final ArrayList
    getMenus() {
        return this.menus;
    }

    // region Parcelable impl

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ArrayList menus = this.menus;
        if (menus == null) {
            parcel.writeInt(0);
        } else {
            // Each option writes its own fields inline through its writeToParcel, with no class
            // name recorded, unlike writeParcelable. A null list is written as one int 0 instead.
            Iterator objectIterator = LogFormatter.writePresentList(parcel, 1, menus);
            while (objectIterator.hasNext()) {
                ((CheckoutOption) objectIterator.next()).writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(displayType);
    }

    // endregion

    // endregion

    // region Init

    public MenusResponse(String displayType, ArrayList menus) {
        // The parameter order is displayType then menus, the reverse of the order in which they
        // are written.
        super(0);
        this.menus = menus;
        this.displayType = displayType;
    }

    // endregion


}
