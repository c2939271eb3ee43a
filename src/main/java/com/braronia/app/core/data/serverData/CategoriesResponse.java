/*
 * Reply carrying a category list from the "categories" key. Its parcel form holds only that list,
 * written as 0 when the list is null.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Category;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ParcelCreator2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesResponse extends BaseResponse {

    public static final Parcelable.Creator<CategoriesResponse> CREATOR = new ParcelCreator2(3);

    @SerializedName("categories")
    private ArrayList<Category> categories;

    public CategoriesResponse(ArrayList<Category> arrayList) {
        this.categories = arrayList;
    }

    public final ArrayList<Category> getCategories() {
        return this.categories;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        ArrayList<Category> arrayList = this.categories;
        if (arrayList == null) {
            dest.writeInt(0);
            return;
        }
        // Each element goes through writeParcelable, which writes its class name before its
        // contents. The reader must therefore use readParcelable rather than reading Category
        // fields directly.
        Iterator it = LogFormatter.writeCollection(dest, 1, arrayList);
        while (it.hasNext()) {
            dest.writeParcelable((Parcelable) it.next(), i);
        }
    }

    public CategoriesResponse() {
        // Starts with a null list, which Gson replaces only when "categories" is present.
        this(null);
    }
}
