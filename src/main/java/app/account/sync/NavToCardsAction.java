/*
 * Navigation directions to the cards destination, carrying one optional string argument,
 * selected_card_id, in a map. getArguments copies it into a Bundle and writes null when the key
 * was never set. equals, hashCode and toString all read the value through getSelectedCardId.
 */
package app.account.sync;

import android.os.Bundle;

import com.braronia.app.R;

import java.util.HashMap;

public final class NavToCardsAction implements androidx.navigation.NavDirections {
    /**
     * Public and mutable: callers put selected_card_id here before navigating, since no
     * constructor sets it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selected_card_id")) {
            bundle.putString("selected_card_id", (String) this.arguments.get("selected_card_id"));
        } else {
            // The key is written even when absent from the map, so the destination always finds
            // selected_card_id in its Bundle.
            bundle.putString("selected_card_id", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.cards;
    }

    public final String getSelectedCardId() {
        return (String) this.arguments.get("selected_card_id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavToCardsAction.class == object.getClass()) {
            NavToCardsAction that = (NavToCardsAction) object;
            // A map holding the key with a null value and a map lacking the key compare unequal,
            // although both return null from the getter.
            if (this.arguments.containsKey("selected_card_id") != that.arguments.containsKey("selected_card_id")) {
                return false;
            }
            if (getSelectedCardId() != null) {
                return getSelectedCardId().equals(that.getSelectedCardId());
            }
            return that.getSelectedCardId() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the id's hash, 0 when null, with the fixed action id; the null-versus-absent
        // case that equals tells apart gets the same hash, which is still consistent with equals.
        return androidx.datastore.preferences.protobuf.U_2.C(31, getSelectedCardId() != null ? getSelectedCardId().hashCode() : 0, 31, R.id.cards);
    }

    @Override
    public final String toString() {
        return "NavToCards(actionId=" + R.id.cards + "){selectedCardId=" + getSelectedCardId() + "}";
    }
}
