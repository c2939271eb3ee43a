/*
 * Holds the address menu's navigation arguments in a map with the single key "address". fromBundle
 * builds the map from a Bundle and getAddress reads it back, and equals, hashCode and toString are
 * defined over that one entry.
 */
package app.checkout4;

import android.os.Bundle;
import android.os.Parcelable;

import com.braronia.app.core.models.Address;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for AddressMenuFragment.
 * <p>
 * Passed when navigating to the address menu.
 */
public final class AddressMenuFragmentArgs implements NavArgs {
    /**
     * A fresh instance has no key at all, while fromBundle always stores one, possibly null;
     * equals treats these two states as different.
     */
    public final HashMap arguments;

    public AddressMenuFragmentArgs() {
        super();
        HashMap map = new HashMap();
        this.arguments = map;
    }

    public static AddressMenuFragmentArgs fromBundle(Bundle bundle) {
        AddressMenuFragmentArgs args = new AddressMenuFragmentArgs();
        // Setting the class loader lets a Parcelable Address be rebuilt when the Bundle value is
        // read.
        bundle.setClassLoader(AddressMenuFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("address")) {
            Class addressClass = Address.class;
            // Reading a present key needs Address to be Parcelable or Serializable, or it throws
            // UnsupportedOperationException. A missing key stores null rather than leaving the key
            // out.
            if (Parcelable.class.isAssignableFrom(addressClass) || Serializable.class.isAssignableFrom(addressClass)) {
                args.arguments.put("address", (Address) bundle.get("address"));
            } else {
                throw new UnsupportedOperationException(addressClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            args.arguments.put("address", null);
        }
        return args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (AddressMenuFragmentArgs.class != other.getClass()) {
            return false;
        }
        AddressMenuFragmentArgs that = (AddressMenuFragmentArgs) other;
        if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (this.getAddress() == null) {
            if (that.getAddress() == null) {
            } else {
                return false;
            }
        } else {
            boolean same = this.getAddress().equals(that.getAddress());
            if (!same) {
                return false;
            }
        }
        return true;
    }

    public Address getAddress() {
        return ((Address) this.arguments.get("address"));
    }

    /**
     * Returns 31 plus the address hash, or exactly 31 when the address is null or absent.
     */
    @Override
    public int hashCode() {
        int addressHash = 0;
        int base = 31;
        Address address = this.getAddress();
        if (address != null) {
            addressHash = this.getAddress().hashCode();
        }
        return base + addressHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddressMenuFragmentArgs{address=");
        builder.append(this.getAddress());
        builder.append("}");
        return builder.toString();
    }
}
