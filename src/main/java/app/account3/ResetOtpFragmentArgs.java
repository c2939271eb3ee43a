/*
 * Holds the navigation arguments of the reset-code screen in a map keyed by "email" and "msg".
 * fromBundle builds it from a Bundle and the two getters read it back. email is required and
 * non-null, while msg is optional and becomes an empty string when absent. equals and hashCode
 * compare key presence and values, so two instances built from equivalent bundles are equal.
 */
package app.account3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ResetOtpFragmentArgs implements NavArgs {
    public final HashMap args = new HashMap();

    public static ResetOtpFragmentArgs fromBundle(Bundle bundle) {
        ResetOtpFragmentArgs resetOtpFragmentArgs = new ResetOtpFragmentArgs();
        // Setting the class loader before any read lets the Bundle unparcel its values with this
        // app's classes.
        bundle.setClassLoader(ResetOtpFragmentArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, but with
        // different messages.
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("email");
        if (string != null) {
            resetOtpFragmentArgs.args.put("email", string);
            if (bundle.containsKey("msg")) {
                // A present msg key is copied as it is, so a stored null stays null instead of
                // becoming the empty default.
                resetOtpFragmentArgs.args.put("msg", bundle.getString("msg"));
            } else {
                resetOtpFragmentArgs.args.put("msg", "");
            }
            return resetOtpFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
    }

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    public final String getMsg() {
        return (String) this.args.get("msg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResetOtpFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ResetOtpFragmentArgs resetOtpFragmentArgs = (ResetOtpFragmentArgs) obj;
        if (this.args.containsKey("email") != resetOtpFragmentArgs.args.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? resetOtpFragmentArgs.getEmail() != null : !getEmail().equals(resetOtpFragmentArgs.getEmail())) {
            return false;
        }
        if (this.args.containsKey("msg") != resetOtpFragmentArgs.args.containsKey("msg")) {
            return false;
        }
        return getMsg() == null ? resetOtpFragmentArgs.getMsg() == null : getMsg().equals(resetOtpFragmentArgs.getMsg());
    }

    @Override
    public final int hashCode() {
        // Worked example: with both values null, the hash is (0 + 31) * 31 + 0 = 961.
        return (((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getMsg() != null ? getMsg().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResetOtpFragmentArgs{email=" + getEmail() + ", msg=" + getMsg() + "}";
    }
}
