/*
 * Holds special-instructions settings read by Gson: whether instructions are accepted, a prompt
 * text and whether they are required, plus a public value field that callers set directly. equals,
 * hashCode and toString all cover the same four fields, so changing value changes both equality
 * and the hash.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialInstructions {

    @SerializedName("acceptSpecialInstructions")
    private Boolean acceptSpecialInstructions;

    @SerializedName("text")
    private String text;

    /**
     * A primitive boolean, so it reads false when the JSON omits isRequired, whereas the nullable
     * acceptSpecialInstructions stays null.
     */
    @SerializedName("isRequired")
    private boolean isRequired;

    public String value;

    public final Boolean getAcceptSpecialInstructions() {
        return this.acceptSpecialInstructions;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; otherwise each field is compared, with Intrinsics.areEqual
        // treating two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialInstructions)) {
            return false;
        }
        SpecialInstructions specialInstructions = (SpecialInstructions) other;
        if (!Intrinsics.areEqual(this.acceptSpecialInstructions, specialInstructions.acceptSpecialInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, specialInstructions.text)) {
            return false;
        }
        if (this.isRequired != specialInstructions.isRequired) {
            return false;
        }
        return Intrinsics.areEqual(this.value, specialInstructions.value);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.acceptSpecialInstructions;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.text;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.isRequired ? 1231 : 1237)) * 31;
        String str2 = this.value;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Boolean bool = this.acceptSpecialInstructions;
        String str = this.text;
        boolean z = this.isRequired;
        String str2 = this.value;
        StringBuilder sb = new StringBuilder("SpecialInstructions(acceptSpecialInstructions=");
        sb.append(bool);
        sb.append(", text=");
        sb.append(str);
        sb.append(", required=");
        sb.append(z);
        sb.append(", value=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
