/*
 * Request body holding a phone number and an optional integer code, with value equality over both.
 * The int-mask constructor always leaves code null, so a body with a code needs the (String,
 * Integer) constructor.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class CheckPhoneBody {
    @SerializedName("phone")
    private String phone;
    @SerializedName("code")
    private Integer code;

    public CheckPhoneBody() {
        // The literal 3 is an int, so this reaches the mask constructor rather than the Integer
        // one. 3 & 1 = 1 drops the phone, leaving both fields null.
        this((String) null, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPhoneBody)) {
            return false;
        }
        CheckPhoneBody checkPhoneBody = (CheckPhoneBody) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phone, checkPhoneBody.phone) || !kotlin.jvm.internal.Intrinsics.areEqual(this.code, checkPhoneBody.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String phone = this.phone;
        int i = 0;
        // Phone hash times 31 plus the code's hash, with nulls counted as 0. For example, a null
        // phone with code 5 gives 0*31 + 5 = 5.
        int hashCode = (phone == null ? 0 : phone.hashCode()) * 31;
        Integer code = this.code;
        if (code != null) {
            i = code.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Repeats the "CheckPhoneBody:" label before the code and puts no separator after the
        // phone value.
        return "CheckPhoneBody:  phone " + this.phone + "CheckPhoneBody:  code " + this.code;
    }

    // Bit 0 of the mask drops the given phone
    public CheckPhoneBody(String phone, int mask) {
        // The code is always null on this path, whatever the mask. For mask 2, 2 & 1 = 0, so the
        // phone is kept.
        this((mask & 1) != 0 ? null : phone, null);
    }

    public CheckPhoneBody(String phone, Integer code) {
        this.phone = phone;
        this.code = code;
    }
}
