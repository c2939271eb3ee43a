/*
 * Holds the OTP screen's navigation arguments, a phone and a code, in a string-keyed map.
 * fromBundle validates and copies both from a Bundle. The getters, equals, hashCode and toString
 * all read that one map, so two instances compare equal exactly when they hold the same keys with
 * equal values.
 */
package app.account.viewmodel;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public final class NicheOtpFragmentArgs
implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    /**
     * Reads phone first, then code; each must be present and non-null or an
     * IllegalArgumentException is thrown, so a returned instance always holds both keys.
     */
    public static NicheOtpFragmentArgs fromBundle(Bundle bundle) {
        NicheOtpFragmentArgs nicheOtpFragmentArgs = new NicheOtpFragmentArgs();
        bundle.setClassLoader(NicheOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String stringId = bundle.getString("phone");
            if (stringId != null) {
                nicheOtpFragmentArgs.arguments.put("phone", stringId);
            } else {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("code")) {
            String code = bundle.getString("code");
            if (code != null) {
                nicheOtpFragmentArgs.arguments.put("code", code);
                return nicheOtpFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null when the key is absent, as it is for an instance made with new whose public map
     * has not been filled.
     */
    public final String getCode() {
        return (String) arguments.get("code");
    }

    public final String getPhone() {
        return (String) arguments.get("phone");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NicheOtpFragmentArgs.class != object.getClass()) {
            return false;
        }
        NicheOtpFragmentArgs other = (NicheOtpFragmentArgs) object;
        // Key presence is compared before values because a missing key and a key stored with null
        // both make the getter return null.
        if (this.arguments.containsKey("phone") != other.arguments.containsKey("phone")) {
            return false;
        }
        if (this.getPhone() != null ? !this.getPhone().equals(other.getPhone()) : other.getPhone() != null) {
            return false;
        }
        if (this.arguments.containsKey("code") != other.arguments.containsKey("code")) {
            return false;
        }
        if (this.getCode() != null ? !this.getCode().equals(other.getCode()) : other.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string2 = this.getPhone();
        int n7 = 0;
        int n8 = string2 != null ? this.getPhone().hashCode() : 0;
        // Phone and code hashes are folded as (phoneHash + 31) * 31 + codeHash, with 0 for a null;
        // with neither set the result is 31 * 31 = 961.
        if (this.getCode() == null) return (n8 + 31) * 31 + n7;
        n7 = this.getCode().hashCode();
        return (n8 + 31) * 31 + n7;
    }

    @Override
    public final String toString() {
        return "NicheOtpFragmentArgs{phone=" + this.getPhone() + ", code=" + this.getCode() + "}";
    }
}
