/*
 * Navigation directions for the new-card destination, carrying an amount and a saved card. The
 * constructor always stores both keys, so the getters and getArguments always find them. The card
 * goes into the Bundle as a Parcelable or a Serializable, depending on what SavedCard implements.
 * equals, hashCode and toString are built from the same two arguments plus the fixed action id.
 */
package app.tickets.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;

import androidx.navigation.NavDirections;
import app.payment.model.SavedCard;

import java.io.Serializable;
import java.util.HashMap;

public final class NavToNewCardAction implements NavDirections {
    /**
     * Argument store keyed by the same names the Bundle uses; both keys are put in the
     * constructor.
     */
    public final HashMap arguments = new HashMap();

    public NavToNewCardAction(long amount, SavedCard card) {
        this.arguments.put("amount", Long.valueOf(amount));
        this.arguments.put("card", card);
    }

    @Override
    public int getActionId() {
        // The navigation action these directions trigger; the same id also feeds hashCode and
        // toString.
        return 2131362912;
    }

    public long getAmount() {
        return ((Long) this.arguments.get("amount")).longValue();
    }

    public SavedCard getCard() {
        return (SavedCard) this.arguments.get("card");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("amount")) {
            bundle.putLong("amount", ((Long) this.arguments.get("amount")).longValue());
        }
        if (this.arguments.containsKey("card")) {
            SavedCard card = (SavedCard) this.arguments.get("card");
            // A null card passes this test and is stored as a null Parcelable, so the key is still
            // present in the Bundle.
            if (Parcelable.class.isAssignableFrom(SavedCard.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(SavedCard.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                // Reached only for a non-null card whose class implements neither interface. The
                // check is made on the class, so every non-null card takes the same branch.
                throw new UnsupportedOperationException(SavedCard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavToNewCardAction.class != obj.getClass()) {
            return false;
        }
        NavToNewCardAction navToNewCardAction = (NavToNewCardAction) obj;
        if (this.arguments.containsKey("amount") != navToNewCardAction.arguments.containsKey("amount") || getAmount() != navToNewCardAction.getAmount() || this.arguments.containsKey("card") != navToNewCardAction.arguments.containsKey("card")) {
            return false;
        }
        // The amount has already been compared as a primitive long; card equality goes to
        // SavedCard.equals, with null matching only null.
        if (getCard() == null ? navToNewCardAction.getCard() == null : getCard().equals(navToNewCardAction.getCard())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The amount is folded to an int the way Long.hashCode does it, and a null card
        // contributes 0. For example, amount 5 folds to 5, so the first term is (5 + 31) * 31 =
        // 1116.
        return U_2.C((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31, getCard() != null ? getCard().hashCode() : 0, 31, 2131362912);
    }

    @Override
    public String toString() {
        return "NavToNewCard(actionId=2131362912){amount=" + getAmount() + ", card=" + getCard() + "}";
    }
}
