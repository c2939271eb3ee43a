/*
 * Carries the arguments for the R.id.nav_to_checkout action, a long amount and an optional
 * SavedCard, in the arguments map, which the typed getters read back. getArguments copies that map
 * into a Bundle for androidx navigation and decides at run time whether the card is stored as
 * Parcelable or Serializable. equals, hashCode and toString use the same two values.
 */
package app.tickets.checkout;

import com.braronia.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import app.payment.model.SavedCard;

import java.io.Serializable;
import java.util.HashMap;

public final class CheckoutNavDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public CheckoutNavDirections(long amount) {
        this.arguments.put("amount", Long.valueOf(amount));
        // Putting null here still makes the card key present, so getArguments writes a card entry
        // even when no card was chosen.
        this.arguments.put("card", null);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_to_checkout;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("amount")) {
            bundle.putLong("amount", ((Long) this.arguments.get("amount")).longValue());
        }
        if (this.arguments.containsKey("card")) {
            SavedCard card = (SavedCard) this.arguments.get("card");
            // A null card takes this branch whatever SavedCard implements, so amount 500 with no
            // card gives a Bundle of amount 500 and a null card.
            if (Parcelable.class.isAssignableFrom(SavedCard.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(SavedCard.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                throw new UnsupportedOperationException(SavedCard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final long getAmount() {
        // Unboxing relies on the amount key holding a Long, which the constructor puts there.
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
        if (obj == null || CheckoutNavDirections.class != obj.getClass()) {
            return false;
        }
        CheckoutNavDirections checkoutNavDirections = (CheckoutNavDirections) obj;
        return this.arguments.containsKey("amount") == checkoutNavDirections.arguments.containsKey("amount") && getAmount() == checkoutNavDirections.getAmount() && this.arguments.containsKey("card") == checkoutNavDirections.arguments.containsKey("card") && (getCard() != null ? getCard().equals(checkoutNavDirections.getCard()) : checkoutNavDirections.getCard() == null);
    }

    @Override
    public final int hashCode() {
        // For amount 500 the first argument is ((500 ^ 0) + 31) * 31 = 16461, and a null card
        // passes 0.
        return androidx.datastore.preferences.protobuf.U_2.C((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31, getCard() != null ? getCard().hashCode() : 0, 31, R.id.nav_to_checkout);
    }

    @Override
    public final String toString() {
        return "NavToCheckout(actionId=2131362902){amount=" + getAmount() + ", card=" + getCard() + "}";
    }
}
