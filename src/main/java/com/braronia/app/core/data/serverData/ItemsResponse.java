/*
 * Reply carrying an item list from the "items" key, parceled the same way as CategoriesResponse: 0
 * for a null list, otherwise LogFormatter.writeCollection followed by each element.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Item;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ParcelCreator2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsResponse extends BaseResponse {

    public static final Parcelable.Creator<ItemsResponse> CREATOR = new ParcelCreator2(12);

    @SerializedName("items")
    private ArrayList<Item> items;

    public ItemsResponse(ArrayList<Item> arrayList) {
        this.items = arrayList;
    }

    public final ArrayList<Item> getItems() {
        return this.items;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        ArrayList<Item> arrayList = this.items;
        if (arrayList == null) {
            dest.writeInt(0);
            return;
        }
        Iterator it = LogFormatter.writeCollection(dest, 1, arrayList);
        while (it.hasNext()) {
            // writeParcelable stores each Item's class name ahead of its data, so the reader must
            // use readParcelable. Only the list is written, not the inherited status and message
            // fields.
            dest.writeParcelable((Parcelable) it.next(), i);
        }
    }

    public ItemsResponse() {
        this(null);
    }
}
