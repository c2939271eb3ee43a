/*
 * Extends the notification model with an optional displayed flag, an order uuid and an order
 * reference. It replaces the parent's equality, isDisplayed and parcel writing with versions built
 * on those fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

public final class OrderNotification extends Notification2 {
    @SerializedName("isDisplayed")
    private Boolean displayed;
    @SerializedName("order_uuid")
    private String orderUuid;

    public static final Creator<OrderNotification> CREATOR = new ParcelCreator(6);
    public String orderReference;

    /**
     * All three own fields start null, and super(0) gives the inherited uuid "" with the rest
     * null.
     */
    public OrderNotification() {
        this(null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal when uuid and the displayed Boolean match; a null flag and Boolean.FALSE are unequal
     * here, even though isDisplayed reports false for both.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof OrderNotification) {
            OrderNotification order = (OrderNotification) other;
            if (kotlin.jvm.internal.Intrinsics.areEqual(order.getUuid(), this.getUuid()) && kotlin.jvm.internal.Intrinsics.areEqual(order.displayed, this.displayed)) {
                return true;
            }
        }
        return false;
    }

    public final Boolean getDisplayed() {
        return this.displayed;
    }

    public final String getOrderUuid() {
        return this.orderUuid;
    }

    @Override
    public final boolean isDisplayed() {
        Boolean displayed = this.displayed;
        if (displayed != null) {
            return displayed.booleanValue();
        }
        return false;
    }

    public final void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    /**
     * Writes the displayed flag behind a presence marker (0 for null), then orderUuid, then
     * orderReference.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        Boolean displayed = this.displayed;
        if (displayed == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeBoolean(parcel, 1, displayed);
        }
        parcel.writeString(this.orderUuid);
        parcel.writeString(this.orderReference);
    }

    public OrderNotification(Boolean displayed, String orderUuid, String orderReference) {
        super(0);
        this.displayed = displayed;
        this.orderUuid = orderUuid;
        this.orderReference = orderReference;
    }
}
