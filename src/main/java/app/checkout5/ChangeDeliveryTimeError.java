/*
 * Address dialog state bundling a DeliveryResponse, an error text and an allowChange flag,
 * compared, hashed and printed by all three fields, with nulls allowed for the response and the
 * text.
 */
package app.checkout5;

import com.braronia.app.core.data.serverData.DeliveryResponse;
import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDeliveryTimeError extends AddressDialogState {
    public final boolean allowChange;
    public final DeliveryResponse data;
    public final String error;

    public ChangeDeliveryTimeError(DeliveryResponse deliveryResponse, String str, boolean z) {
        this.data = deliveryResponse;
        this.error = str;
        this.allowChange = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeDeliveryTimeError)) {
            return false;
        }
        ChangeDeliveryTimeError changeDeliveryTimeError = (ChangeDeliveryTimeError) other;
        return Intrinsics.areEqual(this.data, changeDeliveryTimeError.data) && Intrinsics.areEqual(this.error, changeDeliveryTimeError.error) && this.allowChange == changeDeliveryTimeError.allowChange;
    }

    @Override // java.lang.Object
    public int hashCode() {
        DeliveryResponse deliveryResponse = this.data;
        int iHashCode = (deliveryResponse == null ? 0 : deliveryResponse.hashCode()) * 31;
        String str = this.error;
        // The fields are combined with the 31 multiplier, and the flag adds 1231 for true or 1237
        // for false, the values Boolean.hashCode uses; a null response and null error with
        // allowChange true give (0 * 31 + 0) * 31 + 1231 = 1231.
        return ((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.allowChange ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeDeliveryTimeError(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append((Object) this.error);
        sb.append(", allowChange=");
        // The string is finished by LogFormatter.appendBoolean with the flag and the closing
        // parenthesis.
        return LogFormatter.appendBoolean(sb, this.allowChange, ")");
    }
}
