/*
 * Navigation directions for the success destination, carrying one booking under the key ticket.
 * The constructor always stores it, even when null, so getArguments always puts that key into the
 * Bundle. The booking goes in as a Parcelable when EventBooking implements Parcelable or the value
 * is null, and otherwise as a Serializable. equals and hashCode use the booking alone, with the
 * action id as a constant.
 */
package app.tickets.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;

import app.model.EventBooking;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class NavToSuccessAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public NavToSuccessAction(EventBooking ticket) {
        this.arguments.put("ticket", ticket);
    }

    @Override
    public int getActionId() {
        return 2131362919;
    }

    public EventBooking getTicket() {
        return (EventBooking) this.arguments.get("ticket");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticket")) {
            EventBooking ticket = (EventBooking) this.arguments.get("ticket");
            // Null takes the Parcelable path whatever EventBooking implements.
            if (Parcelable.class.isAssignableFrom(EventBooking.class) || ticket == null) {
                bundle.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(EventBooking.class)) {
                bundle.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                // Thrown only for a non-null booking whose class implements neither interface.
                throw new UnsupportedOperationException(EventBooking.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavToSuccessAction.class != obj.getClass()) {
            return false;
        }
        NavToSuccessAction navToSuccessAction = (NavToSuccessAction) obj;
        if (this.arguments.containsKey("ticket") != navToSuccessAction.arguments.containsKey("ticket")) {
            return false;
        }
        // Two actions with null bookings are equal; otherwise EventBooking.equals decides.
        if (getTicket() == null ? navToSuccessAction.getTicket() == null : getTicket().equals(navToSuccessAction.getTicket())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null ticket hashes as 0, so all actions without a booking share one hash.
        return U_2.C(31, getTicket() != null ? getTicket().hashCode() : 0, 31, 2131362919);
    }

    @Override
    public String toString() {
        return "NavToSuccess(actionId=2131362919){ticket=" + getTicket() + "}";
    }
}
