/*
 * Describes a navigation to the destination with action id 2131362909, carrying one long "amount"
 * in a map filled by the constructor. getArguments puts it in a Bundle under the same key, while
 * equals, hashCode and toString all go through getAmount. TicketCheckoutObserver builds one after
 * a successful points result, using the checkout view model's ticket count.
 */
package app.tickets.checkout;

import android.os.Bundle;

import java.util.HashMap;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.navigation.NavDirections;

public final class NavToLoyaltyAction implements NavDirections {
    /**
     * The constructor always puts "amount", so getAmount can unbox it for any instance built here.
     */
    public final HashMap arguments = new HashMap();

    public NavToLoyaltyAction(long amount) {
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
        return 2131362909;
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
        NavToLoyaltyAction navToLoyaltyAction = (NavToLoyaltyAction) obj;
        // Equality needs matching presence of the key and an equal amount, e.g. two actions built
        // with 4.
        return this.arguments.containsKey("amount") == navToLoyaltyAction.arguments.containsKey("amount") && getAmount() == navToLoyaltyAction.getAmount();
    }

    @Override
    public final int hashCode() {
        // The amount's upper and lower 32 bits are XOR-ed into an int (amount 7 gives 7) before
        // being combined with the action id.
        return U_2.C(31, (int) (getAmount() ^ (getAmount() >>> 32)), 31, 2131362909);
    }

    @Override
    public final String toString() {
        return "NavToLoyalty(actionId=2131362909){amount=" + getAmount() + "}";
    }
}
