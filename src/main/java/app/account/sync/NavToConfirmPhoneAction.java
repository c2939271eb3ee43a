/*
 * Navigation directions to the phone confirmation destination, carrying one optional string
 * argument, phone, in a public map. getArguments copies it into a Bundle and writes null when the
 * key is missing. Equality, hashing and the text form all go through getPhone.
 */
package app.account.sync;

import android.os.Bundle;

import com.braronia.app.R;

import java.util.HashMap;

public final class NavToConfirmPhoneAction implements androidx.navigation.NavDirections {
    /**
     * No constructor fills this map; callers put phone here before the directions are used.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("phone")) {
            bundle.putString("phone", (String) this.arguments.get("phone"));
        } else {
            // The key is always present in the Bundle, holding null when it was never set.
            bundle.putString("phone", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.confirmPhone;
    }

    public final String getPhone() {
        return (String) this.arguments.get("phone");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavToConfirmPhoneAction.class == object.getClass()) {
            NavToConfirmPhoneAction that = (NavToConfirmPhoneAction) object;
            // Key presence must match before values are compared, so an explicit null and a
            // missing key count as different.
            if (this.arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
                return false;
            }
            if (getPhone() != null) {
                return getPhone().equals(that.getPhone());
            }
            return that.getPhone() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null phone contributes 0, so all phone-less instances share one hash value.
        return androidx.datastore.preferences.protobuf.U_2.C(31, getPhone() != null ? getPhone().hashCode() : 0, 31, R.id.confirmPhone);
    }

    @Override
    public final String toString() {
        return "NavToConfirmPhone(actionId=" + R.id.confirmPhone + "){phone=" + getPhone() + "}";
    }
}
