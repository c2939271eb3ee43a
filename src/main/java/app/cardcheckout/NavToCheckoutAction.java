/*
 * Carries the navigation action to checkout with an amount and a saved card. The constructor fills
 * an argument map. getArguments copies that map into a Bundle for the navigation library. The
 * action id, the typed getters, equals, hashCode and toString are all derived from the same map
 * and from R.id.nav_to_checkout.
 */
package app.cardcheckout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.navigation.NavDirections;

import app.payment.model.SavedCard;

import com.braronia.app.R;

import java.io.Serializable;
import java.util.HashMap;

public final class NavToCheckoutAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Both keys are always present after construction. The card may be null, and the amount is
     * boxed as a Long.
     */
    public NavToCheckoutAction(long amount, SavedCard savedCard) {
        HashMap arguments2 = new HashMap();
        this.arguments = arguments2;
        arguments2.put("amount", Long.valueOf(amount));
        arguments2.put("card", savedCard);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments2 = this.arguments;
        if (arguments2.containsKey("amount")) {
            bundle.putLong("amount", ((Long) arguments2.get("amount")).longValue());
        }
        if (arguments2.containsKey("card")) {
            SavedCard savedCard = (SavedCard) arguments2.get("card");
            // A null card goes through putParcelable even if SavedCard were only Serializable, so
            // the key is still written.
            if (Parcelable.class.isAssignableFrom(SavedCard.class) || savedCard == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(savedCard));
            } else {
                if (Serializable.class.isAssignableFrom(SavedCard.class)) {
                    bundle.putSerializable("card", (Serializable) Serializable.class.cast(savedCard));
                } else {
                    // This is reached only when SavedCard is neither Parcelable nor Serializable,
                    // which is a property of the class and not of the value passed in.
                    throw new UnsupportedOperationException(SavedCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.nav_to_checkout;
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
        if (obj == null || NavToCheckoutAction.class != obj.getClass()) {
            return false;
        }
        NavToCheckoutAction other = (NavToCheckoutAction) obj;
        // Amounts are compared as unboxed longs after the key-presence checks. Cards are compared
        // with equals, and two null cards count as equal.
        if (this.arguments.containsKey("amount") != other.arguments.containsKey("amount") || getAmount() != other.getAmount() || this.arguments.containsKey("card") != other.arguments.containsKey("card")) {
            return false;
        }
        if (getCard() == null ? other.getCard() == null : getCard().equals(other.getCard())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The long amount is folded into an int by XORing its high and low halves. For example,
        // amount 5 gives 5, then (5 + 31) * 31 = 1116. That value, the card hash (0 for null), 31
        // and the action id are passed to U_2.C.
        return U_2.C((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31, getCard() != null ? getCard().hashCode() : 0, 31, R.id.nav_to_checkout);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavToCheckout(actionId=");
        sb.append((int) R.id.nav_to_checkout);
        sb.append("){amount=");
        sb.append(getAmount());
        sb.append(", card=");
        sb.append(getCard());
        sb.append("}");
        return sb.toString();
    }
}
