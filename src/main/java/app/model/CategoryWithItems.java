/*
 * Menu category plus its list of items, writable to an Android Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Item;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryWithItems extends Category {

    @SerializedName("items")
    private ArrayList<Item> items;

    public static final Parcelable.Creator<CategoryWithItems> CREATOR = new ParcelCreator2(13);

    public CategoryWithItems() {
        this((ArrayList) null);
    }

    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null list writes only 0. Otherwise the list goes to LogFormatter.writePresentList with 1,
     * and each item is written with writeParcelable, which records the item's class so the reader
     * can rebuild the right subclass. Every element must be Parcelable or the cast fails.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        if (this.items == null) {
            dest.writeInt(0);
            return;
        }

        Iterator iterator = LogFormatter.writePresentList(dest, 1, this.items);
        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }

    public CategoryWithItems(ArrayList items) {
        super();
        this.items = items;
    }
}
