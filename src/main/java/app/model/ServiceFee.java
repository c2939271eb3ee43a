/*
 * Describes a service fee with a name, amount and type from JSON, plus a calculatedValue that has
 * no SerializedName annotation. equals, hashCode and toString cover all four fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ServiceFee {

    @SerializedName("name")
    private final String name;

    @SerializedName("amount")
    private final Double amount;

    @SerializedName("type")
    private final String type;

    /**
     * calculatedValue is public, mutable and part of equals and hashCode, so changing it while the
     * fee sits in a HashSet or is used as a HashMap key makes it unfindable there.
     */
    public long calculatedValue;

    /**
     * Fees built in code carry only a name and an already computed value, and amount and type are
     * always null on this path.
     */
    public ServiceFee(String name, long calculatedValue) {
        this.name = name;
        this.amount = null;
        this.type = null;
        this.calculatedValue = calculatedValue;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ServiceFee)) {
            return false;
        } else {
            ServiceFee other = (ServiceFee)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, other.amount)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                return this.calculatedValue == other.calculatedValue;
            }
        }
    }

    @Override
    public final int hashCode() {
        String value = this.name;
        int typeHash = 0;
        int nameHash;
        if (value == null) {
            nameHash = 0;
        } else {
            nameHash = value.hashCode();
        }

        Double amount = this.amount;
        int amountHash;
        if (amount == null) {
            amountHash = 0;
        } else {
            amountHash = amount.hashCode();
        }

        value = this.type;
        if (value != null) {
            typeHash = value.hashCode();
        }

        // The long is folded to an int by xoring its high and low halves before the final
        // multiply-by-31 step.
        long calculatedValue = this.calculatedValue;
        return ((nameHash * 31 + amountHash) * 31 + typeHash) * 31 + (int)(calculatedValue ^ calculatedValue >>> 32);
    }

    @Override
    public final String toString() {
        return "ServicesFee(name=" + this.name + ", amount=" + this.amount + ", type=" + this.type + ", calculatedValue=" + this.calculatedValue + ')';
    }
}
