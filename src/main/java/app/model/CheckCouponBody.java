/*
 * Request body pairing a coupon code with a merchant UUID. Equality, hashing and the text form all
 * use just those two fields, so two bodies with the same pair compare and hash alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;

public final class CheckCouponBody {
    @SerializedName("code")
    private String code;
    @SerializedName("merchant_uuid")
    private String merchantUuid;

    public CheckCouponBody() {
        // Both fields start null here.
        this((String) null, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckCouponBody)) {
            return false;
        }
        CheckCouponBody checkCouponBody = (CheckCouponBody) obj;
        // Equal only when code and merchant UUID both match, with null matching null, through
        // Kotlin's null-aware comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, checkCouponBody.code) || !kotlin.jvm.internal.Intrinsics.areEqual(this.merchantUuid, checkCouponBody.merchantUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        int i = 0;
        // Hash is code*31 plus the merchant UUID hash, with a null field counted as 0. For
        // example, code "A" (hash 65) with a null UUID gives 65*31 = 2015.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String merchantUuid = this.merchantUuid;
        if (merchantUuid != null) {
            i = merchantUuid.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        String code = this.code;
        String merchantUuid = this.merchantUuid;
        // The label reads "CheckCpnBody", not the class name, so log searches must use that
        // spelling.
        return LayoutInflaters.format("CheckCpnBody:  code ", code, ", merchantUuid ", merchantUuid);
    }

    public CheckCouponBody(String code, String merchantUuid) {
        this.code = code;
        this.merchantUuid = merchantUuid;
    }
}
