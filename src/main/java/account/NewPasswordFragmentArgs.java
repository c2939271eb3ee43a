/*
 * Rebuilds the new-password screen's arguments from a navigation Bundle; with the constructor
 * private, fromBundle is the only way to make one.
 */
package account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** NewPasswordFragment's arguments (ResetOtpToNewPasswordDirections): the e-mail and the reset code it was sent. */
public final class NewPasswordFragmentArgs implements NavArgs {
    private final String email;
    private final String code;

    private NewPasswordFragmentArgs(String email, String code) {
        this.email = email;
        this.code = code;
    }

    public static NewPasswordFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NewPasswordFragmentArgs.class.getClassLoader());
        // The e-mail is required: an absent key or a null value throws, while a missing code is
        // let through and getCode then returns null.
        if (!bundle.containsKey("email") || bundle.getString("email") == null) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return new NewPasswordFragmentArgs(bundle.getString("email"), bundle.getString("code"));
    }

    public final String getEmail() {
        return email;
    }

    public final String getCode() {
        return code;
    }
}
