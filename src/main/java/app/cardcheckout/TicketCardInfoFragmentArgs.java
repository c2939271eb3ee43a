/*
 * Rebuilds the checkout fragment's arguments, an amount and a saved card, from a navigation
 * Bundle. fromBundle checks the keys in order and fills a map. The getters, equals, hashCode and
 * toString all read that map.
 */
package app.cardcheckout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.payment.model.SavedCard;

import java.io.Serializable;
import java.util.HashMap;

public final class TicketCardInfoFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public TicketCardInfoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static TicketCardInfoFragmentArgs fromBundle(Bundle bundle) {
        TicketCardInfoFragmentArgs args = new TicketCardInfoFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the parcelled SavedCard with this
        // app's classes.
        bundle.setClassLoader(TicketCardInfoFragmentArgs.class.getClassLoader());
        // amount is checked first, so a bundle missing both keys reports the missing amount.
        if (bundle.containsKey("amount")) {
            args.arguments.put("amount", Long.valueOf(bundle.getLong("amount")));
            if (bundle.containsKey("card")) {
                if (Parcelable.class.isAssignableFrom(SavedCard.class) || Serializable.class.isAssignableFrom(SavedCard.class)) {
                    // The stored card may be null if the bundle holds null under "card".
                    args.arguments.put("card", (SavedCard) bundle.get("card"));
                    return args;
                }
                throw new UnsupportedOperationException(SavedCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }

    public final long getAmount() {
        return ((Long) this.arguments.get("amount")).longValue();
    }

    public final SavedCard getCard() {
        return (SavedCard) this.arguments.get("card");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TicketCardInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TicketCardInfoFragmentArgs other = (TicketCardInfoFragmentArgs) obj;
        if (this.arguments.containsKey("amount") != other.arguments.containsKey("amount") || getAmount() != other.getAmount() || this.arguments.containsKey("card") != other.arguments.containsKey("card")) {
            return false;
        }
        if (getCard() == null ? other.getCard() == null : getCard().equals(other.getCard())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The formula matches the navigation action's prefix without the action id. For example,
        // amount 5 with a null card gives (5 + 31) * 31 + 0 = 1116.
        return ((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31) + (getCard() != null ? getCard().hashCode() : 0);
    }

    public final String toString() {
        return "TicketCardInfoFragmentArgs{amount=" + getAmount() + ", card=" + getCard() + "}";
    }
}
