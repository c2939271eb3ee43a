/*
 * Parcelable.Creator that Android uses through Tournament.CREATOR to rebuild Tournament objects
 * from a parcel and to allocate arrays of them.
 */
package app.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Tournament createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Tournament(parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public final Tournament[] newArray(int size) {
        return new Tournament[size];
    }
}
