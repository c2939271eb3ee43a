/*
 * Wraps a nested BaseResponse parsed from the "result" JSON key. The parcel carries only that
 * nested result, written through writeParcelable, while toString combines the inherited status
 * with the result's own text.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.ParcelCreator;

public final class VerifyPhoneResponse extends BaseResponse {
    public static final Parcelable.Creator<VerifyPhoneResponse> CREATOR = new ParcelCreator(
            9);

    @SerializedName("result")
    private BaseResponse result;

    public VerifyPhoneResponse() {
        this(null);
    }

    // region Properties

    public final String toString() {
        // Status comes from the inherited getter. A null result prints as "null", for example
        // "VerifyPhoneResponse: status ok null".
        String status = getStatus();
        BaseResponse result = this.result;
        StringBuilder builder = new StringBuilder();
        builder.append("VerifyPhoneResponse: status ");
        builder.append(status);
        builder.append(" ");
        builder.append(result);
        return builder.toString();
    }

    // region Parcelable impl

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The cast assumes the nested result is Parcelable. No field of this outer object other
        // than result is written.
        parcel.writeParcelable((Parcelable) this.result, flags);
    }


    // endregion

    // endregion

    // region Init

    public final BaseResponse getResult() {
        return this.result;
    }

    public VerifyPhoneResponse(BaseResponse result) {
        super(0);
        this.result = result;
    }

    // endregion


}
