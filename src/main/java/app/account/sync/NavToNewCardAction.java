/*
 * Navigation directions to the new card destination, carrying one boolean argument, can_save_card,
 * in a public map. getArguments writes false when the key is missing. equals, hashCode and
 * toString all go through getCanSaveCard.
 */
package app.account.sync;

import android.os.Bundle;

import com.braronia.app.R;

import java.util.HashMap;

public final class NavToNewCardAction implements androidx.navigation.NavDirections {
    /**
     * Callers put a Boolean under can_save_card here; no constructor sets it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("can_save_card")) {
            bundle.putBoolean("can_save_card", (Boolean) this.arguments.get("can_save_card"));
        } else {
            // A missing key is passed on as false, so the destination always receives a definite
            // boolean.
            bundle.putBoolean("can_save_card", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.newCard;
    }

    public final boolean getCanSaveCard() {
        return (Boolean) this.arguments.get("can_save_card");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavToNewCardAction.class == object.getClass()) {
            NavToNewCardAction that = (NavToNewCardAction) object;
            if (this.arguments.containsKey("can_save_card") != that.arguments.containsKey("can_save_card")) {
                return false;
            }
            return getCanSaveCard() == that.getCanSaveCard();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: with canSaveCard true the hash is (1 + 31) * 31 + the newCard id, i.e.
        // 992 + id; with false it is 961 + id.
        return ((getCanSaveCard() ? 1 : 0) + 31) * 31 + R.id.newCard;
    }

    @Override
    public final String toString() {
        return "NavToNewCard(actionId=" + R.id.newCard + "){canSaveCard=" + getCanSaveCard() + "}";
    }
}
