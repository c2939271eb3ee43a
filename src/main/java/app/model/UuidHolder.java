/*
 * Wraps a single uuid string so it can be read from JSON by Gson and passed through a Parcel.
 * writeToParcel writes only that string, and ParcelCreator2 with selector 0 reads it back from the
 * same position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UuidHolder implements Parcelable {
    public static final Parcelable.Creator<UuidHolder> CREATOR = new ParcelCreator2(0);

    @SerializedName("uuid")
    private String uuid;

    /**
     * Delegates with null so Gson and other callers can create an instance that has no uuid set.
     */
    public UuidHolder() {
        this(null);
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UuidHolder)) {
            return false;
        }
        return Intrinsics.areEqual(((UuidHolder) obj).uuid, this.uuid);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.uuid);
    }

    public UuidHolder(String str) {
        this.uuid = str;
    }
}
