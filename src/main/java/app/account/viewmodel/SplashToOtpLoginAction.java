/*
 * Describes a navigation action from the splash screen to OTP login that carries a phone and a
 * code. The constructor rejects nulls, so both keys are always in the map. getArguments copies
 * them into a Bundle under the same names, and equals, hashCode and toString all read through the
 * same getters.
 */
package app.account.viewmodel;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class SplashToOtpLoginAction implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * The checks run in order, so a null phone throws before code is looked at, and no half-filled
     * action is ever returned.
     */
    public SplashToOtpLoginAction(String str, String str2) {
        if (str == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        arguments.put("phone", str);
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        arguments.put("code", str2);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        // The containsKey checks always pass for objects built by the constructor, since it puts
        // both keys.
        if (map.containsKey("phone")) {
            bundle.putString("phone", (String) map.get("phone"));
        }
        if (map.containsKey("code")) {
            bundle.putString("code", (String) map.get("code"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed navigation action id, also used in hashCode and toString.
        return 2131361964;
    }

    public final String getCode() {
        return (String) this.arguments.get("code");
    }

    public final String getPhone() {
        return (String) this.arguments.get("phone");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SplashToOtpLoginAction.class != obj.getClass()) {
            return false;
        }
        SplashToOtpLoginAction splashToOtpLoginAction = (SplashToOtpLoginAction) obj;
        HashMap map = this.arguments;
        boolean zContainsKey = map.containsKey("phone");
        HashMap map2 = splashToOtpLoginAction.arguments;
        // Compares key presence first and then values null-safely, phone before code; two actions
        // with the same phone and code are equal.
        if (zContainsKey != map2.containsKey("phone")) {
            return false;
        }
        if (getPhone() == null ? splashToOtpLoginAction.getPhone() != null : !getPhone().equals(splashToOtpLoginAction.getPhone())) {
            return false;
        }
        if (map.containsKey("code") != map2.containsKey("code")) {
            return false;
        }
        return getCode() == null ? splashToOtpLoginAction.getCode() == null : getCode().equals(splashToOtpLoginAction.getCode());
    }

    @Override
    public final int hashCode() {
        // The phone hash, or 0 when null, is seeded as (h + 31) * 31, so a hash of 1 gives 992.
        // That seed is passed to U_2.C together with the code hash and the action id.
        return U_2.C(((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31, getCode() != null ? getCode().hashCode() : 0, 31, 2131361964);
    }

    @Override
    public final String toString() {
        return "ActionSplashToOtpLogin(actionId=2131361964){phone=" + getPhone() + ", code=" + getCode() + "}";
    }
}
