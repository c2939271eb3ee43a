package app.checkout5;

import com.braronia.app.core.models.Address;

/** What checking an address for delivery gave: the address it was asked about and the answer's kind. */
public abstract class AddressDialogState {
    public Address address;
}
