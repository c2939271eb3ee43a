/*
 * Callback that receives the Address of a tapped AddressAdapter row.
 */
package app.checkout4;

import com.braronia.app.core.models.Address;

public interface AddressSelectListener {
    void onAddressSelected(Address address);
}
