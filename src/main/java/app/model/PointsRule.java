/*
 * Describes one points-earning rule: an identifier, a type, an active switch, optional fixed-point
 * and USD values, a calculation method, the sales channels it covers and an update stamp. Gson
 * fills it from snake_case keys. writeToParcel flattens it in field order, putting a 0/1 marker
 * before the nullable numbers and before the nested SalesChannels.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PointsRule implements Parcelable {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("type")
    private String type;

    @SerializedName("is_active")
    private boolean active;

    @SerializedName("purchase_fixed_points")
    private Integer purchaseFixedPoints;

    @SerializedName("purchase_usd_value")
    private Integer purchaseUsdValue;

    @SerializedName("calc_method")
    private String calcMethod;

    @SerializedName("order_source")
    private SalesChannels orderSource;

    @SerializedName("updated_at")
    private String updatedAt;

    public static final Parcelable.Creator<PointsRule> CREATOR =
            new ParcelCreator(27);

    /**
     * uuid and type must be non-null; the other reference arguments may be null.
     */
    public PointsRule(String uuid, String type, boolean active, Integer purchaseFixedPoints, Integer purchaseUsdValue, String calcMethod, SalesChannels orderSource, String updatedAt) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, "type");
        this.uuid = uuid;
        this.type = type;
        this.active = active;
        this.purchaseFixedPoints = purchaseFixedPoints;
        this.purchaseUsdValue = purchaseUsdValue;
        this.calcMethod = calcMethod;
        this.orderSource = orderSource;
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCalcMethod() {
        return this.calcMethod;
    }

    public final SalesChannels getOrderSource() {
        return this.orderSource;
    }

    public final Integer getPurchaseFixedPoints() {
        return this.purchaseFixedPoints;
    }

    public final Integer getPurchaseUsdValue() {
        return this.purchaseUsdValue;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.uuid);
        parcel.writeString(this.type);
        parcel.writeInt(this.active ? 1 : 0);
        // For the nullable Integers, null writes a single 0; otherwise the helper gets marker 1
        // and the value.
        Integer fixedPoints = this.purchaseFixedPoints;
        if (fixedPoints == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, fixedPoints);
        }
        Integer usdValue = this.purchaseUsdValue;
        if (usdValue == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, usdValue);
        }
        parcel.writeString(this.calcMethod);
        SalesChannels salesChannels = this.orderSource;
        // The nested channels object follows the same marker rule and writes its own fields after
        // the 1.
        if (salesChannels == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            salesChannels.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.updatedAt);
    }

    /**
     * Passes empty strings for uuid and type so the non-null checks in the main constructor pass.
     * Every other field starts null or false.
     */
    public PointsRule() {
        this("", "", false, null, null, null, null, null);
    }
}
