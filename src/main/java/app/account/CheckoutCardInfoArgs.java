/*
 * Holds the navigation arguments of the checkout card info screen, read from a Bundle into a map
 * under a single key, can_save_card. fromBundle always stores a Boolean there, so the getter can
 * unbox it safely after that call. Equality, hash and text form are all built from that one flag.
 */
package app.account;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CheckoutCardInfoArgs implements NavArgs {
    public final HashMap values;

    public CheckoutCardInfoArgs() {
        this.values = new HashMap();
    }

    public static CheckoutCardInfoArgs fromBundle(Bundle bundle) {
        CheckoutCardInfoArgs checkoutCardInfoFragmentArgs = new CheckoutCardInfoArgs();
        bundle.setClassLoader(CheckoutCardInfoArgs.class.getClassLoader());
        // A missing key is stored as false, so getCanSaveCard returns false when the caller passes
        // no value.
        if (bundle.containsKey("can_save_card")) {
            checkoutCardInfoFragmentArgs.values.put("can_save_card", Boolean.valueOf(bundle.getBoolean("can_save_card")));
        } else {
            checkoutCardInfoFragmentArgs.values.put("can_save_card", false);
        }
        return checkoutCardInfoFragmentArgs;
    }

    public boolean getCanSaveCard() {
        return ((Boolean) this.values.get("can_save_card")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckoutCardInfoArgs checkoutCardInfoFragmentArgs = (CheckoutCardInfoArgs) obj;
        // Two instances are equal only when both have, or both lack, the key and they hold the
        // same flag.
        return this.values.containsKey("can_save_card") == checkoutCardInfoFragmentArgs.values.containsKey("can_save_card") && getCanSaveCard() == checkoutCardInfoFragmentArgs.getCanSaveCard();
    }

    public int hashCode() {
        // The hash is 31 for false and 32 for true.
        return 31 + (getCanSaveCard() ? 1 : 0);
    }

    public String toString() {
        return "CheckoutCardInfoFragmentArgs{canSaveCard=" + getCanSaveCard() + "}";
    }
}
