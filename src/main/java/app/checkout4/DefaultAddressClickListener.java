/*
 * Click handler that AddressAdapter attaches to each selectable row, carrying the adapter, the
 * row's address and a type that says which row style created it. It reports the address through
 * the adapter's selectListener, skipping the call when that listener is null.
 */
package app.checkout4;

import android.view.View;

import com.braronia.app.core.models.Address;

// ============================================================================
// View.OnClickListener Classes
// ============================================================================

/**
 * Click listener for an address row.
 * <p>
 * The type tells which row layout it belongs to; type 3 also marks the
 * address as selected and refreshes the list.
 */
public final class DefaultAddressClickListener implements View.OnClickListener {
    public final int type;

    public final AddressAdapter adapter;

    public final Address address;

    public DefaultAddressClickListener(AddressAdapter adapter, Address address, int type) {
        this.type = type;
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 behave the same: they notify the listener without touching
        // selectedAddressId.
        switch (type) {
            case 0: {
                AddressSelectListener callback = adapter.selectListener;
                if (callback != null) {
                    callback.onAddressSelected(address);
                }
                return;
            }
            case 1: {
                AddressSelectListener callback = adapter.selectListener;
                if (callback != null) {
                    callback.onAddressSelected(address);
                }
                return;
            }
            case 2: {
                AddressSelectListener callback = adapter.selectListener;
                if (callback != null) {
                    callback.onAddressSelected(address);
                }
                return;
            }
            default: {
                // The id is written before the callback so the listener already sees the new
                // selection, and notifyDataSetChanged then rebinds all rows. For example, with A
                // selected, tapping B sets the id to B's, and the rebind unchecks A and checks B.
                adapter.selectedAddressId = address.getId();
                AddressSelectListener callback = adapter.selectListener;
                if (callback != null) {
                    callback.onAddressSelected(address);
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
