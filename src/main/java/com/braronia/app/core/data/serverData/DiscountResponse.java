/*
 * Reply carrying one Coupon2 under the "discount" key. Its parcel form is a presence flag: 0 when
 * null, or 1 followed by the coupon's own writeToParcel data.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.ParcelCreator2;
import app.model.Coupon2;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountResponse extends BaseResponse {

    public static final Parcelable.Creator<DiscountResponse> CREATOR = new ParcelCreator2(6);

    @SerializedName("discount")
    private Coupon2 discount;

    public DiscountResponse(Coupon2 coupon2) {
        this.discount = coupon2;
    }

    public final Coupon2 getDiscount() {
        return this.discount;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Coupon2 coupon2 = this.discount;
        if (coupon2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coupon2.writeToParcel(dest, i);
        }
    }

    public DiscountResponse() {
        // Starts with no discount. Gson sets it only when the reply has a "discount" key.
        this(null);
    }
}
