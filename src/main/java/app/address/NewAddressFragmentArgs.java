/*
 * Holds the navigation arguments for a new-address screen in a map keyed by bundle key. fromBundle
 * fills it from a Bundle, writing a default for any key the bundle lacks. The typed getters read
 * back from that map, and equals, hashCode and toString all use the same three values. An instance
 * from fromBundle always has all three keys, while the no-argument constructor leaves the map
 * empty, so the flag getters rely on fromBundle having filled it.
 */
package app.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.braronia.app.core.models.Address;

import java.io.Serializable;
import java.util.HashMap;

public final class NewAddressFragmentArgs implements NavArgs {
    public final HashMap values;

    public NewAddressFragmentArgs() {
        this.values = new HashMap();
    }

    public static NewAddressFragmentArgs fromBundle(Bundle bundle) {
        NewAddressFragmentArgs newAddressFragmentArgs = new NewAddressFragmentArgs();
        // Setting the class loader before any read lets the bundle rebuild the Address object
        // fetched below.
        bundle.setClassLoader(NewAddressFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/arg_checkout")) {
            newAddressFragmentArgs.values.put("@string/arg_checkout", Boolean.valueOf(bundle.getBoolean("@string/arg_checkout")));
        } else {
            // A missing checkout flag defaults to true, while the on-demand flag below defaults to
            // false.
            newAddressFragmentArgs.values.put("@string/arg_checkout", Boolean.TRUE);
        }
        if (bundle.containsKey("arg_on_demand_delivery")) {
            newAddressFragmentArgs.values.put("arg_on_demand_delivery", Boolean.valueOf(bundle.getBoolean("arg_on_demand_delivery")));
        } else {
            newAddressFragmentArgs.values.put("arg_on_demand_delivery", Boolean.FALSE);
        }
        if (bundle.containsKey("address")) {
            // Checks at run time that Address can be stored in a Bundle; if it is neither
            // Parcelable nor Serializable, fromBundle throws instead of reading the value.
            if (!Parcelable.class.isAssignableFrom(Address.class) && !Serializable.class.isAssignableFrom(Address.class)) {
                throw new UnsupportedOperationException(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            newAddressFragmentArgs.values.put("address", (Address) bundle.get("address"));
        } else {
            // An absent address is still stored under its key with a null value, so getAddress
            // returns null and the map keeps all three keys.
            newAddressFragmentArgs.values.put("address", null);
        }
        return newAddressFragmentArgs;
    }

    public final Address getAddress() {
        return (Address) this.values.get("address");
    }

    public final boolean getArgOnDemandDelivery() {
        return ((Boolean) this.values.get("arg_on_demand_delivery")).booleanValue();
    }

    public final boolean getArgCheckout() {
        return ((Boolean) this.values.get("@string/arg_checkout")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NewAddressFragmentArgs.class == obj.getClass()) {
            NewAddressFragmentArgs newAddressFragmentArgs = (NewAddressFragmentArgs) obj;
            // Compares key presence and value for each flag, then only key presence for the
            // address; the address value is compared next, with null equal only to null.
            if (this.values.containsKey("@string/arg_checkout") != newAddressFragmentArgs.values.containsKey("@string/arg_checkout") || getArgCheckout() != newAddressFragmentArgs.getArgCheckout() || this.values.containsKey("arg_on_demand_delivery") != newAddressFragmentArgs.values.containsKey("arg_on_demand_delivery") || getArgOnDemandDelivery() != newAddressFragmentArgs.getArgOnDemandDelivery() || this.values.containsKey("address") != newAddressFragmentArgs.values.containsKey("address")) {
                return false;
            }
            return getAddress() == null ? newAddressFragmentArgs.getAddress() == null : getAddress().equals(newAddressFragmentArgs.getAddress());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: checkout true, on-demand false, address null gives ((1 + 31) * 31 + 0) * 31 + 0
        // = 30752.
        return (((((getArgCheckout() ? 1 : 0) + 31) * 31) + (getArgOnDemandDelivery() ? 1 : 0)) * 31) + (getAddress() != null ? getAddress().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NewAddressFragmentArgs{StringArgCheckout=" + getArgCheckout() + ", argOnDemandDelivery=" + getArgOnDemandDelivery() + ", address=" + getAddress() + "}";
    }
}
