/*
 * A list of Address values. Its Object-typed contains, indexOf, lastIndexOf and remove answer
 * false or -1 for non-Address arguments without searching. Address arguments are forwarded to
 * typed overloads that call the ArrayList versions.
 */
package com.braronia.app.core.data.serverData;

import androidx.annotation.Keep;

import com.braronia.app.core.models.Address;

import java.util.ArrayList;

@Keep
public final class AddressesResponse extends ArrayList<Address> {
    public boolean contains(Address address) {
        // Calls super directly. Calling contains(Object) instead would send the Address back
        // through the override below and loop forever.
        return super.contains((Object) address);
    }

    public int getSize() {
        // Must use super.size(), because size() delegates here and calling it would recurse.
        return super.size();
    }

    public int indexOf(Address address) {
        return super.indexOf((Object) address);
    }

    public int lastIndexOf(Address address) {
        return super.lastIndexOf((Object) address);
    }

    public final Address removeItem(int i) {
        return (Address) removeAt(i);
    }

    public Address removeAt(int i) {
        // The int argument selects ArrayList.remove(int), which removes by position and returns
        // the removed Address.
        return remove(i);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getSize();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) is false even when the list holds a
        // null.
        if (obj instanceof Address) {
            return contains((Address) obj);
        }
        return false;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Address) {
            return indexOf((Address) obj);
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Address) {
            return lastIndexOf((Address) obj);
        }
        return -1;
    }

    public boolean remove(Address address) {
        return super.remove((Object) address);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (obj instanceof Address) {
            return remove((Address) obj);
        }
        return false;
    }
}
