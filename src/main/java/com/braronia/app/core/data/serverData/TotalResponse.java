/*
 * Wraps a nullable Integer total parsed from the "total" JSON key and writes it to a Parcel. A
 * null total is written as a single int 0; otherwise a helper receives marker 1 and the value. The
 * no-argument constructor leaves the total null.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

import app.model.ParcelCreator;

public final class TotalResponse extends BaseResponse {
    public static final Parcelable.Creator<TotalResponse> CREATOR = new ParcelCreator(8);

    @SerializedName("total")
    private Integer total;

    public TotalResponse() {
        this(null);
    }

    // region Properties

    public final Integer getTotal() {
        return this.total;
    }

    // region Parcelable impl

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Integer num = this.total;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentInt(parcel, 1, num);
        }
    }


    // endregion

    // endregion

    // region Init

    public TotalResponse(Integer total) {
        super(0);
        this.total = total;
    }

    // endregion


}
