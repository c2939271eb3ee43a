/*
 * Delivery quote reply with uuid, fee, free-after amount, minimum amount, and delivery and pickup
 * times from Gson, plus a timeout. writeToParcel writes uuid, fee, freeAfter, minAmount,
 * deliveryTime, pickupTime, then timeout, and CREATOR must read them in that order.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

import app.model.ParcelCreator2;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryResponse extends BaseResponse {

    public static final Parcelable.Creator<DeliveryResponse> CREATOR = new ParcelCreator2(10);

    @SerializedName("deliveryTime")
    private String deliveryTime;

    @SerializedName("fee")
    private Long fee;

    @SerializedName("freeAfter")
    private Long freeAfter;

    @SerializedName("minAmount")
    private Long minAmount;

    @SerializedName("pickupTime")
    private String pickupTime;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Has no annotation, so Gson uses the key "timeout". As a primitive it stays 0 rather than
     * null when the key is absent.
     */
    public long timeout;

    public DeliveryResponse(String str, Long l, Long l2, Long l3, String str2, String str3, long j) {
        this.uuid = str;
        this.fee = l;
        this.freeAfter = l2;
        this.minAmount = l3;
        this.deliveryTime = str2;
        this.pickupTime = str3;
        this.timeout = j;
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    public final Long getFee() {
        return this.fee;
    }

    public final Long getFreeAfter() {
        return this.freeAfter;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.uuid);
        Long l = this.fee;
        // A missing Long is written as a 0 flag. A present one is passed with 1 to
        // LogFormatter.writeLong. The strings around these need no flag, because writeString
        // accepts null.
        if (l == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeLong(dest, 1, l);
        }
        Long l2 = this.freeAfter;
        if (l2 == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeLong(dest, 1, l2);
        }
        Long l3 = this.minAmount;
        if (l3 == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeLong(dest, 1, l3);
        }
        dest.writeString(this.deliveryTime);
        dest.writeString(this.pickupTime);
        dest.writeLong(this.timeout);
    }

    public DeliveryResponse() {
        // Zero timeout, and null for every other field until Gson fills the keys it finds.
        this(null, null, null, null, null, null, 0L);
    }
}
