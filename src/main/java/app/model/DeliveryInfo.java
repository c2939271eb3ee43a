/*
 * Delivery request data (a dropoff address, an order value and a delivery time), serialized by
 * Gson under snake_case names and writable to a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.EstimateAddress;

public final class DeliveryInfo implements Parcelable {

    @SerializedName("dropoff_address")
    private EstimateAddress dropoffAddress;
    @SerializedName("order_value")
    private long orderValue;
    /**
     * Never null: both the constructor and the setter reject null, and the defaults use an empty
     * string.
     */
    @SerializedName("delivery_time")
    private String deliveryTime;

    public static final Parcelable.Creator<DeliveryInfo> CREATOR = new ParcelCreator2(9);

    public DeliveryInfo() {
        this(0);
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    public final void setDropoffAddress(EstimateAddress dropoffAddress) {
        this.dropoffAddress = dropoffAddress;
    }

    public final void setDeliveryTime(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.deliveryTime = s;
    }

    public final void setOrderValue(long value) {
        this.orderValue = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes 0 for a missing address, or 1 followed by the address, then orderValue as a long and
     * deliveryTime as a string; the reader must use the same order.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "dest");
        if (this.dropoffAddress == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            this.dropoffAddress.writeToParcel(out, flags);
        }

        out.writeLong(this.orderValue);
        out.writeString(this.deliveryTime);
    }

    /**
     * The int argument is ignored; the defaults are no address, a value of 0 and an empty time.
     */
    public DeliveryInfo(int i) {
        this((EstimateAddress) null, 0L, "");
    }

    public DeliveryInfo(EstimateAddress dropoffAddress, long value, String deliveryTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryTime, "deliveryTime");
        this.dropoffAddress = dropoffAddress;
        this.orderValue = value;
        this.deliveryTime = deliveryTime;
    }
}
