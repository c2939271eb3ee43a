/*
 * Describes a loyalty program's point rules as Gson reads them from JSON, and passes them between
 * Android components as a Parcelable. The two int fields and the boolean are always present, while
 * the Long and Integer fields may be null, so writeToParcel encodes the two kinds differently. The
 * getters hand values to callers unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyProgram implements Parcelable {
    @SerializedName("label")
    private String label;

    @SerializedName("nb_points")
    private int nbPoints;

    @SerializedName("per_x_usd")
    private int perXUsd;

    /**
     * This field and the boxed ones below let a missing JSON value stay null instead of becoming
     * 0.
     */
    @SerializedName("min_points_to_order")
    private Long minPointsToOrder;

    @SerializedName("min_amount_to_up")
    private Integer minAmountToUp;

    @SerializedName("max_points_per_order")
    private Integer maxPointsPerOrder;

    @SerializedName("percent_to_cover")
    private Integer percentToCover;

    @SerializedName("expiry_after")
    private Integer expiryAfter;

    @SerializedName("earn_on_all_orders")
    private boolean earnOnAllOrders;

    public static final Parcelable.Creator<LoyaltyProgram> CREATOR =
            new ParcelCreator(21);

    public LoyaltyProgram(String label, int nbPoints, int perXUsd, Long minPointsToOrder, Integer minAmountToUp, Integer maxPointsPerOrder, Integer percentToCover, Integer expiryAfter, boolean earnOnAllOrders) {
        this.label = label;
        this.nbPoints = nbPoints;
        this.perXUsd = perXUsd;
        this.minPointsToOrder = minPointsToOrder;
        this.minAmountToUp = minAmountToUp;
        this.maxPointsPerOrder = maxPointsPerOrder;
        this.percentToCover = percentToCover;
        this.expiryAfter = expiryAfter;
        this.earnOnAllOrders = earnOnAllOrders;
    }

    public final int getNbPoints() {
        return this.nbPoints;
    }

    public final int getPerXUsd() {
        return this.perXUsd;
    }

    public final boolean isEarnOnAllOrders() {
        return this.earnOnAllOrders;
    }

    public final Long getMinPointsToOrder() {
        return this.minPointsToOrder;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getPercentToCover() {
        return this.percentToCover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getMinAmountToUp() {
        return this.minAmountToUp;
    }

    public final Integer getMaxPointsPerOrder() {
        return this.maxPointsPerOrder;
    }

    /**
     * The parcel order is label, nbPoints, perXUsd, minPointsToOrder, minAmountToUp,
     * maxPointsPerOrder, percentToCover, expiryAfter, earnOnAllOrders, and the reader must follow
     * the same sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.label);
        parcel.writeInt(this.nbPoints);
        parcel.writeInt(this.perXUsd);
        Long minPoints = this.minPointsToOrder;
        // A null number writes a single 0; otherwise the helper receives marker 1 along with the
        // value. The Long goes through a separate Long helper from the Integers below.
        if (minPoints == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedLong(parcel, 1, minPoints);
        }
        Integer minAmount = this.minAmountToUp;
        if (minAmount == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, minAmount);
        }
        Integer maxPoints = this.maxPointsPerOrder;
        if (maxPoints == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, maxPoints);
        }
        Integer percent = this.percentToCover;
        if (percent == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, percent);
        }
        Integer expiry = this.expiryAfter;
        if (expiry == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, expiry);
        }
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.earnOnAllOrders ? 1 : 0);
    }

    /**
     * The default has a null label, zero for both counts, null optional limits and false. Its
     * parcel is a null string, two 0 ints, five 0 markers and a final 0.
     */
    public LoyaltyProgram() {
        this(null, 0, 0, null, null, null, null, null, false);
    }
}
