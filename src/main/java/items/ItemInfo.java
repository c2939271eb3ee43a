package items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.ParcelCreator;

/** A reference to a menu item or modifier by its id, as order lines and stock entries carry it. */
public final class ItemInfo implements Parcelable {
    @SerializedName("id")
    private final String id;

    public static final Parcelable.Creator<ItemInfo> CREATOR = new ParcelCreator(10);

    public ItemInfo(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }
}
