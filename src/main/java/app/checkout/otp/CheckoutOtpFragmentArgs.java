/*
 * Holds the checkout OTP screen's navigation arguments in a map keyed "phone" and "code". The map
 * is filled by fromBundle, which requires a non-null phone and stores the code as given or as
 * null. equals and hashCode compare both whether each key is present and its value, so two
 * instances read from bundles with the same phone and code are equal.
 */
package app.checkout.otp;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of CheckoutOTPFragment: a required phone and an optional code.
 */
public final class CheckoutOtpFragmentArgs implements NavArgs {
    /**
     * Raw, public map; the getters cast whatever is stored under each key to String.
     */
    public final HashMap values = new HashMap();

    public final String getCode() {
        return (String) this.values.get("code");
    }

    public final String getPhone() {
        return (String) this.values.get("phone");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckoutOtpFragmentArgs args = (CheckoutOtpFragmentArgs) obj;
        // Presence is checked apart from the value because an absent key and a key mapped to null
        // both make the getter return null.
        if (this.values.containsKey("phone") != args.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null) {
            if (!getPhone().equals(args.getPhone())) {
                return false;
            }
        } else if (args.getPhone() != null) {
            return false;
        }
        if (this.values.containsKey("code") != args.values.containsKey("code")) {
            return false;
        }
        if (getCode() != null) {
            if (!getCode().equals(args.getCode())) {
                return false;
            }
        } else if (args.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: phone "a" (hash 97) and no code give (97 + 31) * 31 + 0 = 3968.
        return ((((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "CheckoutOTPFragmentArgs{phone=" + getPhone() + ", code=" + getCode() + "}";
    }

    public static CheckoutOtpFragmentArgs fromBundle(Bundle bundle) {
        CheckoutOtpFragmentArgs checkoutOTPFragmentArgs = new CheckoutOtpFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(CheckoutOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String string = bundle.getString("phone");
            if (string != null) {
                checkoutOTPFragmentArgs.values.put("phone", string);
                if (bundle.containsKey("code")) {
                    checkoutOTPFragmentArgs.values.put("code", bundle.getString("code"));
                } else {
                    // The "code" key is written even when the bundle lacks it, so every instance
                    // from fromBundle holds both keys, which keeps the containsKey checks in
                    // equals consistent.
                    checkoutOTPFragmentArgs.values.put("code", null);
                }
                return checkoutOTPFragmentArgs;
            }
            // Reached when the "phone" key exists but maps to null.
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
}
