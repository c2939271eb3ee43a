/*
 * Address dialog state holding a single error text; two instances are equal when the texts are
 * equal or both null, and hashCode and toString follow the same field.
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;

public final class Error extends AddressDialogState {
    public final String error;

    public Error(String str) {
        this.error = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        Error error = (Error) other;
        String str = error.error;
        return Intrinsics.areEqual(this.error, str);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.error;
        // A null text hashes to 0, keeping hashCode consistent with equals for two null texts.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("Error(error=");
        sb.append((Object) this.error);
        sb.append(")");
        return sb.toString();
    }
}
