/*
 * Discount read from JSON, with raw strings for the get mode and discount type that are turned
 * into enums on demand. A parse failure is logged and turned into null, so callers see null both
 * when the key was absent and when its value was unknown.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;
import logging.AppLogger;

public final class Discount2 {
    @SerializedName("uuid")
    private String uuid = "";
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("eligible")
    private Boolean eligible;
    @SerializedName("get")
    private String getMode;
    @SerializedName("nb_points")
    private Integer nbPoints;
    @SerializedName("discount_type")
    private String discountType;
    @SerializedName("discount_amount")
    private Long discountAmount;
    @SerializedName("discount_max_amount")
    private Long discountMaxAmount;
    @SerializedName("free_item")
    private String freeItem;
    @SerializedName("type")
    private String type;
    @SerializedName("updated_at")
    private String updatedAt;

    public final Long getDiscountAmount() {
        return this.discountAmount;
    }

    public final Long getDiscountMaxAmount() {
        return this.discountMaxAmount;
    }

    /**
     * Converts the stored name with valueOf, which needs an exact, case-sensitive constant name. A
     * null value returns null without logging. An unknown name throws inside the try, is logged
     * with the raw value, and returns null.
     */
    public final DiscountType parseDiscountType() {
        String prefix = "Failed to parse discount_type value: ";
        try {
            String value = this.discountType;
            if (value != null) {
                return DiscountType.valueOf(value);
            }
            return null;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, LayoutInflaters.format(prefix, this.discountType));
            return null;
        }
    }

    public final Boolean getEligible() {
        return this.eligible;
    }

    public final String getFreeItem() {
        return this.freeItem;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only uuid, isActive, eligible and updatedAt. Two discounts that match on these
        // are equal even when their amounts, points or free item differ.
        if (!(obj instanceof Discount2)) {
            return false;
        }
        Discount2 discount2 = (Discount2) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(discount2.uuid, this.uuid) && discount2.isActive == this.isActive && kotlin.jvm.internal.Intrinsics.areEqual(discount2.eligible, this.eligible) && kotlin.jvm.internal.Intrinsics.areEqual(discount2.updatedAt, this.updatedAt);
    }

    public final Integer getNbPoints() {
        return this.nbPoints;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Same parse pattern as parseDiscountType: null in gives null out quietly, and a name that is
     * not a GetMode constant is logged and gives null.
     */
    public final GetMode parseGetMode() {
        String prefix = "Failed to parse get value: ";
        try {
            String value = this.getMode;
            if (value != null) {
                return GetMode.valueOf(value);
            }
            return null;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, LayoutInflaters.format(prefix, this.getMode));
            return null;
        }
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean isActive() {
        return this.isActive;
    }
}
