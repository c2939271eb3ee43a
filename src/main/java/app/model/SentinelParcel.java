/*
 * Field-less Parcelable that writes only the int 1 and is rebuilt through CreatorFactory with
 * argument 21.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class SentinelParcel implements Parcelable {
    public static final Parcelable.Creator<SentinelParcel> CREATOR = new CreatorFactory(21);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
