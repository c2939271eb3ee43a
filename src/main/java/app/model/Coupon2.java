/*
 * Coupon read from JSON and passed between Android components as a Parcelable. writeToParcel emits
 * every field in declaration order, and the shared creator must read them back in that same order.
 * Most fields are exposed only through getters; applicable is the one public, mutable flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Coupon2 implements Parcelable {
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * value, minAmount and maxAmount are primitive longs, so a key absent from the JSON leaves
     * them at 0 rather than null.
     */
    @SerializedName("value")
    private long value;
    @SerializedName("minAmount")
    private long minAmount;
    @SerializedName("maxAmount")
    private long maxAmount;
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("isEnabled")
    private boolean isEnabled;
    @SerializedName("used")
    private boolean used;
    /**
     * Has no SerializedName annotation, so Gson uses the field name itself. Unlike the other
     * fields, outside code can set it directly.
     */
    public boolean applicable;

    /**
     * The same creator class is built with other arguments by other models in this package (1 for
     * LocationSettings, 2 for PaymentRequest).
     */
    public static final Parcelable.Creator<Coupon2> CREATOR = new ParcelCreator2(5);

    public Coupon2() {
        // Default coupon: strings null, amounts 0, used and applicable false, but isEnabled true.
        this((String) null, (String) null, (String) null, (String) null, 0L, 0L, 0L, (String) null, true, false, false);
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final long getMaxAmount() {
        return this.maxAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getMinAmount() {
        return this.minAmount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isUsed() {
        return this.used;
    }

    public final long getValue() {
        return this.value;
    }

    /**
     * Shows only name, code, status, type, value and minAmount. maxAmount, the expiration date and
     * the three flags are left out.
     */
    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        String status = this.status;
        String type = this.type;
        long value = this.value;
        long minAmount = this.minAmount;
        StringBuilder sb = new StringBuilder("name ");
        sb.append(name);
        sb.append(" code ");
        sb.append(code);
        sb.append(" status ");
        sb.append(status);
        sb.append(" type ");
        sb.append(type);
        sb.append(" value ");
        sb.append(value);
        sb.append(" minAmount ");
        sb.append(minAmount);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write order is the wire format. Moving, adding or removing a write without the same
        // change to the reader shifts every later field.
        parcel.writeString(this.status);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeLong(this.value);
        parcel.writeLong(this.minAmount);
        parcel.writeLong(this.maxAmount);
        parcel.writeString(this.expirationDate);
        // Each boolean is written as an int, 1 for true and 0 for false, since the code writes no
        // boolean directly.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.used ? 1 : 0);
        parcel.writeInt(this.applicable ? 1 : 0);
    }

    /**
     * Arguments are stored as given, with no null or range checks, so a negative amount or a null
     * code passes through unchanged.
     */
    public Coupon2(String status, String code, String name, String type, long value, long minAmount, long maxAmount, String expirationDate, boolean isEnabled, boolean used, boolean applicable) {
        this.status = status;
        this.code = code;
        this.name = name;
        this.type = type;
        this.value = value;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.expirationDate = expirationDate;
        this.isEnabled = isEnabled;
        this.used = used;
        this.applicable = applicable;
    }
}
