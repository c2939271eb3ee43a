package app.checkout5;

import com.braronia.app.core.data.serverData.DeliveryResponse;

/** The address can be delivered to: the back end's delivery estimate. */
public final class SuccessOutcome extends AddressDialogState {
    public final DeliveryResponse data;

    public SuccessOutcome(DeliveryResponse data) {
        this.data = data;
    }
}
