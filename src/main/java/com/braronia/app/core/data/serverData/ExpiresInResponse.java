/*
 * Reply carrying a nullable expiresIn integer. writeToParcel writes 0 when it is null, and
 * otherwise passes the value 1 and the number to LogFormatter.writeInteger.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

import app.model.ParcelCreator2;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiresInResponse extends BaseResponse {

    public static final Parcelable.Creator<ExpiresInResponse> CREATOR = new ParcelCreator2(7);

    /**
     * Boxed Integer, so a reply without expiresIn stays null instead of reading as 0.
     */
    @SerializedName("expiresIn")
    private Integer expiresIn;

    public ExpiresInResponse(Integer num) {
        this.expiresIn = num;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer num = this.expiresIn;
        if (num == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeInteger(dest, 1, num);
        }
    }

    public ExpiresInResponse() {
        this(null);
    }
}
