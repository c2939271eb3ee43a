/*
 * Tip configuration read from JSON. Acceptance is captured under two keys, "accept_tips" and
 * "acceptTips", kept in separate fields and exposed by separate getters, so callers choose which
 * one to trust. Equality and hashing cover all six fields in the same order, keeping equal
 * objects' hashes equal. All fields are final and are only set by the constructor or by Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Tips {
    /**
     * Numeric default under the JSON key "default", separate from the string form in defaultValue.
     */
    @SerializedName("default")
    private final Double defaultAmount;
    @SerializedName("defaultValue")
    private final String defaultValue;
    @SerializedName("accept_tips")
    private final Boolean acceptTipsSnake;
    @SerializedName("acceptTips")
    private final Boolean acceptTips;
    @SerializedName("values")
    private final ArrayList<String> values;
    @SerializedName("suggestedTips")
    private final ArrayList<Double> suggestedTips;

    /**
     * The parameter order differs from the field declaration order: the two acceptance flags come
     * first and defaultAmount comes last. Callers must follow this order, not the field order.
     */
    public Tips(Boolean acceptTipsSnake, Boolean acceptTips, ArrayList<String> values, ArrayList<Double> suggestedTips, String defaultValue, Double defaultAmount) {
        this.acceptTipsSnake = acceptTipsSnake;
        this.acceptTips = acceptTips;
        this.values = values;
        this.suggestedTips = suggestedTips;
        this.defaultValue = defaultValue;
        this.defaultAmount = defaultAmount;
    }

    public final Boolean getAcceptTips() {
        return this.acceptTips;
    }

    public final Boolean getAcceptTipsSnake() {
        return this.acceptTipsSnake;
    }

    public final Double getDefaultAmount() {
        return this.defaultAmount;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Returns the raw ArrayList type, so callers lose the Double element type and must cast.
     */
    public final ArrayList getSuggestedTips() {
        return this.suggestedTips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tips)) {
            return false;
        }
        Tips tips = (Tips) obj;
        // All six fields must match, with null matching null. Lists compare element by element in
        // order, so the same tips in a different order are not equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.acceptTipsSnake, tips.acceptTipsSnake) || !kotlin.jvm.internal.Intrinsics.areEqual(this.acceptTips, tips.acceptTips) || !kotlin.jvm.internal.Intrinsics.areEqual(this.values, tips.values) || !kotlin.jvm.internal.Intrinsics.areEqual(this.suggestedTips, tips.suggestedTips) || !kotlin.jvm.internal.Intrinsics.areEqual(this.defaultValue, tips.defaultValue) || !kotlin.jvm.internal.Intrinsics.areEqual(this.defaultAmount, tips.defaultAmount)) {
            return false;
        }
        return true;
    }

    public final ArrayList getValues() {
        return this.values;
    }

    @Override
    public final int hashCode() {
        Boolean acceptTipsSnake = this.acceptTipsSnake;
        int i = 0;
        // Each step multiplies the running total by 31 before adding the next field, with nulls
        // counted as 0, and the int arithmetic can wrap. The default instance gives (1237*31 +
        // 1237)*31 = 1227104, then two more *31 steps reach 1179246944, and the next *31 wraps to
        // -2098050400.
        int hashCode = (acceptTipsSnake == null ? 0 : acceptTipsSnake.hashCode()) * 31;
        Boolean acceptTips = this.acceptTips;
        int hashCode2 = (hashCode + (acceptTips == null ? 0 : acceptTips.hashCode())) * 31;
        ArrayList<String> values = this.values;
        int hashCode3 = (hashCode2 + (values == null ? 0 : values.hashCode())) * 31;
        ArrayList<Double> suggestedTips = this.suggestedTips;
        int hashCode4 = (hashCode3 + (suggestedTips == null ? 0 : suggestedTips.hashCode())) * 31;
        String defaultValue = this.defaultValue;
        int hashCode5 = (hashCode4 + (defaultValue == null ? 0 : defaultValue.hashCode())) * 31;
        Double defaultAmount = this.defaultAmount;
        if (defaultAmount != null) {
            i = defaultAmount.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        Boolean acceptTipsSnake = this.acceptTipsSnake;
        Boolean acceptTips = this.acceptTips;
        ArrayList<String> values = this.values;
        ArrayList<Double> suggestedTips = this.suggestedTips;
        String defaultValue = this.defaultValue;
        Double defaultAmount = this.defaultAmount;
        // The labels do not match the JSON keys: "accept_Tips" for accept_tips and
        // "suggestedValues" for suggestedTips.
        return "Tips(accept_Tips=" + acceptTipsSnake + ", acceptTips=" + acceptTips + ", values=" + values + ", suggestedValues=" + suggestedTips + ", defaultValue=" + defaultValue + ", default=" + defaultAmount + ")";
    }

    public Tips() {
        // Default instance: both acceptance flags are Boolean.FALSE rather than null, and the
        // lists, default value and default amount are null.
        this(Boolean.FALSE, Boolean.FALSE, (ArrayList) null, (ArrayList) null, (String) null, (Double) null);
    }
}
