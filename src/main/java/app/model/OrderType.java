/*
 * Order type model filled by Gson, not Parcelable. uuid starts as "onDemandDelivery" through its
 * field initializer, and isOnDemandDelivery compares against that same literal. The name-only
 * constructor sets every flag true, both amount limits to 0.0, and selected to false. equals,
 * hashCode and toString cover all the serialized fields plus the public mutable selected flag.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderType {
    
    @SerializedName("uuid")
    private String uuid = "onDemandDelivery";
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("unavailableMessage")
    private String unavailableMessage;
    
    @SerializedName("taxable")
    private boolean taxable;
    
    @SerializedName("isDelivery")
    private boolean isDelivery;
    
    @SerializedName("useCoupons")
    private boolean useCoupons;
    
    @SerializedName("allowScOrder")
    private boolean allowScOrder;
    
    @SerializedName("minAmount")
    private double minAmount;
    
    @SerializedName("maxAmount")
    private double maxAmount;
    
    @SerializedName("available")
    private boolean available;
    
    @SerializedName("allowServiceFee")
    private boolean allowServiceFee;

    /**
     * Part of equals and hashCode, so flipping it on an instance held in a HashSet or used as a
     * map key breaks later lookups of that instance.
     */
    public boolean selected;

    public final boolean getAllowScOrder() {
        return this.allowScOrder;
    }

    public final boolean getAllowServiceFee() {
        return this.allowServiceFee;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final double getMaxAmount() {
        return this.maxAmount;
    }

    public final double getMinAmount() {
        return this.minAmount;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getTaxable() {
        return this.taxable;
    }

    public final String getUnavailableMessage() {
        return this.unavailableMessage;
    }

    public final boolean getUseCoupons() {
        return this.useCoupons;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean getIsDelivery() {
        return this.isDelivery;
    }

    public final boolean isOnDemandDelivery() {
        // Null-safe: a null uuid returns false instead of throwing.
        return Intrinsics.areEqual((Object) this.uuid, (Object) "onDemandDelivery");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderType)) {
            return false;
        }
        OrderType orderType = (OrderType) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual((Object) this.uuid, (Object) orderType.uuid) && Intrinsics.areEqual((Object) this.name, (Object) orderType.name) && Intrinsics.areEqual((Object) this.unavailableMessage, (Object) orderType.unavailableMessage) && this.taxable == orderType.taxable && this.isDelivery == orderType.isDelivery && this.useCoupons == orderType.useCoupons && this.allowScOrder == orderType.allowScOrder && Double.compare(this.minAmount, orderType.minAmount) == 0 && Double.compare(this.maxAmount, orderType.maxAmount) == 0 && this.available == orderType.available && this.allowServiceFee == orderType.allowServiceFee && this.selected == orderType.selected;
    }

    @Override
    public int hashCode() {
        String uuid = this.uuid;
        int uuidHash = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String name = this.name;
        int messageHash = 0;
        int nameHash = (uuidHash + (name == null ? 0 : name.hashCode())) * 31;
        String message = this.unavailableMessage;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Each boolean adds 1231 when true and 1237 when false, matching Boolean.hashCode, folded
        // in with the usual multiplier 31.
        int flagsHash = (((((nameHash + messageHash) * 31 + (this.taxable ? 1231 : 1237)) * 31
                + (this.isDelivery ? 1231 : 1237)) * 31 + (this.useCoupons ? 1231 : 1237)) * 31
                + (this.allowScOrder ? 1231 : 1237)) * 31;
        // Amounts use Double.hashCode, so 0.0 and -0.0 hash differently, in step with the
        // Double.compare check in equals.
        return ((((flagsHash + Double.hashCode(this.minAmount)) * 31 + Double.hashCode(this.maxAmount)) * 31
                + (this.available ? 1231 : 1237)) * 31 + (this.allowServiceFee ? 1231 : 1237)) * 31
                + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderType(");
        sb.append("uuid=");
        sb.append(this.uuid);
        sb.append(", ");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("unavailableMessage=");
        sb.append(this.unavailableMessage);
        sb.append(", ");
        sb.append("taxable=");
        sb.append(this.taxable);
        sb.append(", ");
        sb.append("isDelivery=");
        sb.append(this.isDelivery);
        sb.append(", ");
        sb.append("useCoupons=");
        sb.append(this.useCoupons);
        sb.append(", ");
        sb.append("allowScOrder=");
        sb.append(this.allowScOrder);
        sb.append(", ");
        sb.append("minAmount=");
        sb.append(this.minAmount);
        sb.append(", ");
        sb.append("maxAmount=");
        sb.append(this.maxAmount);
        sb.append(", ");
        sb.append("available=");
        sb.append(this.available);
        sb.append(", ");
        sb.append("allowServiceFee=");
        sb.append(this.allowServiceFee);
        sb.append(", ");
        sb.append("selected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Example: new OrderType("Pickup") has uuid "onDemandDelivery", taxable, delivery, coupons,
     * self-checkout order, availability and service fee all true, and min and max amounts of 0.0.
     */
    public OrderType(String name) {
        this.name = name;
        this.unavailableMessage = null;
        this.taxable = true;
        this.isDelivery = true;
        this.useCoupons = true;
        this.allowScOrder = true;
        this.minAmount = 0.0d;
        this.maxAmount = 0.0d;
        this.available = true;
        this.allowServiceFee = true;
        this.selected = false;
    }
}
