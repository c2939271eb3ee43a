/*
 * Describes a navigation to the destination with action id 2131362901 and carries one long,
 * "amount". The constructor stores the amount in a map. getArguments copies it into a Bundle under
 * the same key, and equals, hashCode and toString read it back through getAmount.
 */
package app.tickets.checkout;

import android.os.Bundle;

import java.util.HashMap;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.navigation.NavDirections;

public final class NavToCardsAction implements NavDirections {
    /**
     * The constructor always puts "amount", so getAmount can unbox it for any instance built here.
     */
    public final HashMap arguments = new HashMap();

    public NavToCardsAction(long amount) {
        this.arguments.put("amount", Long.valueOf(amount));
    }

    @Override // n0.J_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key check leaves the Bundle empty if "amount" is no longer in the public map.
        if (this.arguments.containsKey("amount")) {
            bundle.putLong("amount", ((Long) this.arguments.get("amount")).longValue());
        }
        return bundle;
    }

    @Override // n0.J_2
    public final int getActionId() {
        return 2131362901;
    }

    public final long getAmount() {
        return ((Long) this.arguments.get("amount")).longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavToCardsAction navToCardsAction = (NavToCardsAction) obj;
        // Two actions are equal when both hold, or both lack, the amount and the amounts match,
        // e.g. two actions built with 300.
        return this.arguments.containsKey("amount") == navToCardsAction.arguments.containsKey("amount") && getAmount() == navToCardsAction.getAmount();
    }

    @Override
    public final int hashCode() {
        // The amount is folded to an int by XOR-ing its upper and lower 32 bits (amount 5 gives 5)
        // and passed on with the action id.
        return U_2.C(31, (int) (getAmount() ^ (getAmount() >>> 32)), 31, 2131362901);
    }

    @Override
    public final String toString() {
        return "NavToCards(actionId=2131362901){amount=" + getAmount() + "}";
    }
}
