/*
 * Carries a single EventBooking argument, ticket, for the R.id.nav_to_success action. It keeps the
 * ticket in the arguments map and turns it into a Bundle for androidx navigation. equals, hashCode
 * and toString depend only on that ticket value.
 */
package app.tickets.checkout;

import com.braronia.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import app.model.EventBooking;

import java.io.Serializable;
import java.util.HashMap;

public final class SuccessNavDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public SuccessNavDirections(EventBooking ticket) {
        // The key is stored even for a null ticket, so getArguments still writes a ticket entry.
        this.arguments.put("ticket", ticket);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_to_success;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticket")) {
            EventBooking eventBooking = (EventBooking) this.arguments.get("ticket");
            // A null ticket is stored as a null Parcelable. A non-null one goes in as Parcelable
            // or Serializable, depending on what EventBooking implements, and if it implements
            // neither, an UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(EventBooking.class) || eventBooking == null) {
                bundle.putParcelable("ticket", (Parcelable) Parcelable.class.cast(eventBooking));
            } else if (Serializable.class.isAssignableFrom(EventBooking.class)) {
                bundle.putSerializable("ticket", (Serializable) Serializable.class.cast(eventBooking));
            } else {
                throw new UnsupportedOperationException(EventBooking.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final EventBooking getTicket() {
        return (EventBooking) this.arguments.get("ticket");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessNavDirections.class != obj.getClass()) {
            return false;
        }
        SuccessNavDirections successNavDirections = (SuccessNavDirections) obj;
        // Two directions with null tickets are equal; otherwise EventBooking.equals decides.
        return this.arguments.containsKey("ticket") == successNavDirections.arguments.containsKey("ticket") && (getTicket() != null ? getTicket().equals(successNavDirections.getTicket()) : successNavDirections.getTicket() == null);
    }

    @Override
    public final int hashCode() {
        // A null ticket contributes 0 as the second argument.
        return androidx.datastore.preferences.protobuf.U_2.C(31, getTicket() != null ? getTicket().hashCode() : 0, 31, R.id.nav_to_success);
    }

    @Override
    public final String toString() {
        return "NavToSuccess(actionId=2131362919){ticket=" + getTicket() + "}";
    }
}
