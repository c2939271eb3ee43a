/*
 * Request body holding a password and a reason for an account-deletion request. Equality, hashing
 * and the text form all use just those two fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;

public final class DeleteAccountBody {
    @SerializedName("password")
    private String password;
    @SerializedName("reason")
    private String reason;

    public DeleteAccountBody() {
        // Both fields start null here.
        this((String) null, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountBody)) {
            return false;
        }
        DeleteAccountBody deleteAccountBody = (DeleteAccountBody) obj;
        // Equal only when both password and reason match, with null matching null, through
        // Kotlin's null-aware comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, deleteAccountBody.password) || !kotlin.jvm.internal.Intrinsics.areEqual(this.reason, deleteAccountBody.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String password = this.password;
        int i = 0;
        // Password hash times 31 plus the reason hash, nulls counting 0. For example, a null
        // password with reason "x" (hash 120) gives 0*31 + 120 = 120.
        int hashCode = (password == null ? 0 : password.hashCode()) * 31;
        String reason = this.reason;
        if (reason != null) {
            i = reason.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        String password = this.password;
        String reason = this.reason;
        // Puts the password value itself into the text, so any log of this string carries it.
        return LayoutInflaters.format("DeleteAccountBody:  password ", password, ", reason ", reason);
    }

    public DeleteAccountBody(String password, String reason) {
        this.password = password;
        this.reason = reason;
    }
}
