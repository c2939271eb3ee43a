/*
 * Holds the navigation arguments of the ticket checkout screen, a long "amount" and a SavedCard
 * "card", in a map. fromBundle is the only filler shown: it throws IllegalArgumentException when
 * either key is missing from the Bundle. The getters read the map back, and equals, hashCode and
 * toString compare, hash and print both values.
 */
package app.tickets.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.payment.model.SavedCard;
import androidx.navigation.NavArgs;

public final class TicketCheckoutFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * "amount" is checked and stored before "card" is checked, so a Bundle missing both reports
     * the amount first.
     */
    public static TicketCheckoutFragmentArgs fromBundle(Bundle bundle) {
        TicketCheckoutFragmentArgs ticketCheckoutFragmentArgs = new TicketCheckoutFragmentArgs();
        // The class loader is set before any read so bundle.get can rebuild the SavedCard from the
        // parcel.
        bundle.setClassLoader(TicketCheckoutFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        ticketCheckoutFragmentArgs.arguments.put("amount", Long.valueOf(bundle.getLong("amount")));
        if (!bundle.containsKey("card")) {
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        }
        // The check is made on the SavedCard class, not on the value, so it throws
        // UnsupportedOperationException whenever that class is neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(SavedCard.class) && !Serializable.class.isAssignableFrom(SavedCard.class)) {
            throw new UnsupportedOperationException(SavedCard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A "card" key present with a null value is stored as null; getCard then returns null, and
        // equals and hashCode allow for it.
        ticketCheckoutFragmentArgs.arguments.put("card", (SavedCard) bundle.get("card"));
        return ticketCheckoutFragmentArgs;
    }

    /**
     * Unboxing assumes fromBundle put "amount"; a map without it would throw NullPointerException
     * here.
     */
    public final long getAmount() {
        return ((Long) this.arguments.get("amount")).longValue();
    }

    public final SavedCard getCard() {
        return (SavedCard) this.arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TicketCheckoutFragmentArgs ticketCheckoutFragmentArgs = (TicketCheckoutFragmentArgs) obj;
        if (this.arguments.containsKey("amount") != ticketCheckoutFragmentArgs.arguments.containsKey("amount") || getAmount() != ticketCheckoutFragmentArgs.getAmount() || this.arguments.containsKey("card") != ticketCheckoutFragmentArgs.arguments.containsKey("card")) {
            return false;
        }
        // Cards are compared with SavedCard.equals, and two null cards count as equal.
        if (getCard() == null ? ticketCheckoutFragmentArgs.getCard() == null : getCard().equals(ticketCheckoutFragmentArgs.getCard())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Amount 2 with a null card gives (2 + 31) * 31 + 0 = 1023.
        return ((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31) + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TicketCheckoutFragmentArgs{amount=" + getAmount() + ", card=" + getCard() + "}";
    }
}
