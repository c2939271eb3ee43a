/*
 * Describes the navigation action from the reset-code screen to the new-password screen, carrying
 * an email and a code in a map that getArguments copies into a Bundle. getActionId returns the
 * generated action id, which is also part of hashCode and toString. The email must be non-null at
 * construction, while the code may be null.
 */
package app.account3;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.U_2;

import androidx.navigation.NavDirections;

import com.braronia.app.R;

import java.util.HashMap;

public final class ResetOtpToNewPasswordDirections implements NavDirections {
    public final HashMap args = new HashMap();

    public ResetOtpToNewPasswordDirections(String str, String str2) {
        if (str == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.args.put("email", str);
        // The constructor puts both keys, so a fresh instance writes both to the Bundle. A null
        // code is written as a null string entry.
        this.args.put("code", str2);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The containsKey checks keep any key removed from the public args map out of the Bundle,
        // instead of writing it as null.
        if (this.args.containsKey("email")) {
            bundle.putString("email", (String) this.args.get("email"));
        }
        if (this.args.containsKey("code")) {
            bundle.putString("code", (String) this.args.get("code"));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.actionResetOtpFragmentToNewPasswordFragment;
    }

    public final String getCode() {
        return (String) this.args.get("code");
    }

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResetOtpToNewPasswordDirections.class != obj.getClass()) {
            return false;
        }
        ResetOtpToNewPasswordDirections resetOtpToNewPasswordDirections = (ResetOtpToNewPasswordDirections) obj;
        if (this.args.containsKey("email") != resetOtpToNewPasswordDirections.args.containsKey("email")) {
            return false;
        }
        // Values are compared null-safely only after key presence matches, so a missing key and a
        // key mapped to null are not equal.
        if (getEmail() == null ? resetOtpToNewPasswordDirections.getEmail() != null : !getEmail().equals(resetOtpToNewPasswordDirections.getEmail())) {
            return false;
        }
        if (this.args.containsKey("code") != resetOtpToNewPasswordDirections.args.containsKey("code")) {
            return false;
        }
        return getCode() == null ? resetOtpToNewPasswordDirections.getCode() == null : getCode().equals(resetOtpToNewPasswordDirections.getCode());
    }

    @Override
    public final int hashCode() {
        // The email hash plus 31, times 31, is combined with the code hash, 31 and the action id.
        // Equal instances give the same inputs and therefore the same hash.
        return U_2.C(((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31, getCode() != null ? getCode().hashCode() : 0, 31, R.id.actionResetOtpFragmentToNewPasswordFragment);
    }

    @Override
    public final String toString() {
        String string = "ActionResetOtpFragmentToNewPasswordFragment(actionId=" + R.id.actionResetOtpFragmentToNewPasswordFragment + "){email=" + getEmail() + ", code=" + getCode() + "}";
        return string;
    }
}
