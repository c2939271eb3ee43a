/*
 * Gson model of four payment options, each held as a string. No constructor or setter assigns
 * them, so they stay null unless deserialization fills them. equals, hashCode and toString all use
 * the same four fields, giving value semantics.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethods {
    
    @SerializedName("cloverForm")
    private String cloverForm;
    
    @SerializedName("cashPickup")
    private String cashPickup;
    
    @SerializedName("cashDelivery")
    private String cashDelivery;
    
    @SerializedName("giftCards")
    private String giftCards;
    
    public final String getCashDelivery() { return cashDelivery; }
    public final String getCashPickup() { return cashPickup; }
    public final String getCloverForm() { return cloverForm; }
    public final String getGiftCards() { return giftCards; }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethods)) return false;
        
        PaymentMethods that = (PaymentMethods) other;
        // Null-safe per field, so two instances that both lack every option compare equal.
        return Intrinsics.areEqual(this.cloverForm, that.cloverForm) &&
               Intrinsics.areEqual(this.cashPickup, that.cashPickup) &&
               Intrinsics.areEqual(this.cashDelivery, that.cashDelivery) &&
               Intrinsics.areEqual(this.giftCards, that.giftCards);
    }
    
    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31 and null counts as 0; an all-null instance
        // hashes to 0, and the same string placed in a different field gives a different hash.
        int hash = (this.cloverForm == null ? 0 : this.cloverForm.hashCode()) * 31;
        hash += this.cashPickup == null ? 0 : this.cashPickup.hashCode();
        hash *= 31;
        hash += this.cashDelivery == null ? 0 : this.cashDelivery.hashCode();
        hash *= 31;
        hash += this.giftCards == null ? 0 : this.giftCards.hashCode();
        return hash;
    }
    
    @Override
    public String toString() {
        return "PaymentMethods(cloverForm=" + this.cloverForm +
               ", cashPickup=" + this.cashPickup +
               ", cashDelivery=" + this.cashDelivery +
               ", giftCards=" + this.giftCards + ")";
    }
}
