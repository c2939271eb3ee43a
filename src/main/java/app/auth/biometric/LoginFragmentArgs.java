/*
 * Holds the login screen's navigation arguments. fromBundle reads them from a Bundle into a map
 * with a single "disable_signup" entry. fromBundle always writes that entry, defaulting to false
 * when the key is absent. So on instances built that way, getDisableSignup, equals, hashCode and
 * toString can unbox it safely.
 */
package app.auth.biometric;

import android.os.Bundle;

import java.util.HashMap;

public final class LoginFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs loginFragmentArgs = new LoginFragmentArgs();
        // The class loader is set before anything is read, so values in the bundle resolve against
        // this app's classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("disable_signup")) {
            loginFragmentArgs.arguments.put("disable_signup", Boolean.valueOf(bundle.getBoolean("disable_signup")));
        } else {
            loginFragmentArgs.arguments.put("disable_signup", Boolean.FALSE);
        }
        return loginFragmentArgs;
    }

    public boolean getDisableSignup() {
        return (Boolean) this.arguments.get("disable_signup");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        // Both sides carry the key once built by fromBundle, so in practice the result rests on
        // the boolean comparison.
        return this.arguments.containsKey("disable_signup") == loginFragmentArgs.arguments.containsKey("disable_signup") && getDisableSignup() == loginFragmentArgs.getDisableSignup();
    }

    public int hashCode() {
        // Gives 32 for true and 31 for false, consistent with equals comparing the same boolean.
        return (getDisableSignup() ? 1 : 0) + 31;
    }

    public String toString() {
        return "LoginFragmentArgs{disableSignup=" + getDisableSignup() + "}";
    }
}
