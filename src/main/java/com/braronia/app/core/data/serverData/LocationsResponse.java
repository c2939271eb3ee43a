/*
 * Holds the list of locations parsed from the JSON "locations" key and writes it to an Android
 * Parcel. A null list becomes a single int 0; otherwise a helper starts the list, and each element
 * then goes through writeParcelable. The no-argument constructor delegates with a null list.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.ApiLocation;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ParcelCreator2;

public final class LocationsResponse extends BaseResponse {
    public static final Parcelable.Creator<LocationsResponse> CREATOR = new ParcelCreator2(
            19);

    @SerializedName("locations")
    private ArrayList<ApiLocation> locations;

    public LocationsResponse() {
        this(null);
    }

    // region Properties

    public final ArrayList<ApiLocation>
    getLocations() {
        return this.locations;
    }

    // region Parcelable impl

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ArrayList arrayList = locations;
        if (arrayList == null) {
            parcel.writeInt(0);
            return;
        }
        // The helper receives marker 1 and the list, and returns the iterator that drives the
        // per-element writes below. Whatever rebuilds this object must read the parcel in the same
        // order.
        Iterator objectIterator = LogFormatter.writePresentList(parcel, 1, arrayList);
        while (objectIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) objectIterator.next(), flags);
        }
    }


    // endregion

    // endregion

    // region Init

    public LocationsResponse(ArrayList locations) {
        super(0);
        this.locations = locations;
    }

    // endregion


}
