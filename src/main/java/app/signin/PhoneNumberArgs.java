/*
 * Reads the phone number this screen needs from its navigation argument bundle: fromBundle
 * requires a non-null "phone" entry and throws IllegalArgumentException otherwise, and getPhone
 * returns the value it read.
 */
package app.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** SignUpCodeVerificationFragment's arguments (SignUpCallback case 2, action 2131361955): the phone to verify. */
public final class PhoneNumberArgs implements NavArgs {
    private final String phone;

    private PhoneNumberArgs(String phone) {
        this.phone = phone;
    }

    public static PhoneNumberArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PhoneNumberArgs.class.getClassLoader());
        // A "phone" key that is present but holds null is rejected just like a missing key, so
        // getPhone never returns null.
        if (!bundle.containsKey("phone") || bundle.getString("phone") == null) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        return new PhoneNumberArgs(bundle.getString("phone"));
    }

    public final String getPhone() {
        return phone;
    }
}
