/*
 * Request body for a password reset step, carrying email, code, password and confirmation under
 * their JSON key names, with equals and hashCode comparing all four by value. The masked
 * constructor fills only email and code, so the password fields can be set only through the
 * four-argument constructor or by Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;

public final class ResetBody {

    @SerializedName("email")
    private String email;

    @SerializedName("code")
    private String code;

    @SerializedName("password")
    private String password;

    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    /**
     * Mask 15 sets bits 1 and 2, so both email and code end up null. The higher bits are not
     * consulted.
     */
    public ResetBody() {
        this((String) null, (String) null, 15);
    }

    // Each set bit in mask leaves the matching argument at its default (null).
    public ResetBody(String email, String code, int mask) {
        // Example: mask 2 keeps email and drops code, giving ResetBody(email, null, null, null).
        // Password and confirmation are always null on this path.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : code, null, null);
    }

    public ResetBody(String email, String code, String password, String passwordConfirmation) {
        this.email = email;
        this.code = code;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResetBody)) {
            return false;
        } else {
            ResetBody other = (ResetBody)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, other.code)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, other.password)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.passwordConfirmation, other.passwordConfirmation);
            }
        }
    }

    /**
     * Null fields hash as 0, and the four hashes are folded with multiplier 31 in field order,
     * which keeps the result consistent with equals.
     */
    @Override
    public final int hashCode() {
        String value = this.email;
        int confirmationHash = 0;
        int emailHash;
        if (value == null) {
            emailHash = 0;
        } else {
            emailHash = value.hashCode();
        }

        value = this.code;
        int codeHash;
        if (value == null) {
            codeHash = 0;
        } else {
            codeHash = value.hashCode();
        }

        value = this.password;
        int passwordHash;
        if (value == null) {
            passwordHash = 0;
        } else {
            passwordHash = value.hashCode();
        }

        value = this.passwordConfirmation;
        if (value != null) {
            confirmationHash = value.hashCode();
        }

        return ((emailHash * 31 + codeHash) * 31 + passwordHash) * 31 + confirmationHash;
    }

    /**
     * Only the prefix and the email are handed to LayoutInflaters.concat; the code and the
     * passwords are not passed.
     */
    @Override
    public final String toString() {
        return LayoutInflaters.concat("ResetBody:  email ", this.email);
    }
}
