/*
 * Navigation directions to the new gift card destination, carrying one boolean argument,
 * can_save_card, in a public map. getArguments writes false when the key is missing. equals,
 * hashCode and toString all read the flag through getCanSaveCard.
 */
package app.account.sync;

import android.os.Bundle;

import com.braronia.app.R;

import java.util.HashMap;

public final class NavToNewGiftCardAction implements androidx.navigation.NavDirections {
    /**
     * Filled by callers before navigating; the only key read anywhere is can_save_card.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("can_save_card")) {
            bundle.putBoolean("can_save_card", (Boolean) this.arguments.get("can_save_card"));
        } else {
            // The Bundle always holds can_save_card, defaulting to false.
            bundle.putBoolean("can_save_card", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.newGiftCard;
    }

    public final boolean getCanSaveCard() {
        return (Boolean) this.arguments.get("can_save_card");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavToNewGiftCardAction.class == object.getClass()) {
            NavToNewGiftCardAction that = (NavToNewGiftCardAction) object;
            if (this.arguments.containsKey("can_save_card") != that.arguments.containsKey("can_save_card")) {
                return false;
            }
            return getCanSaveCard() == that.getCanSaveCard();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: canSaveCard true gives (1 + 31) * 31 + the newGiftCard id = 992 + id;
        // false gives 961 + id.
        return ((getCanSaveCard() ? 1 : 0) + 31) * 31 + R.id.newGiftCard;
    }

    @Override
    public final String toString() {
        return "NavToNewGiftCard(actionId=" + R.id.newGiftCard + "){canSaveCard=" + getCanSaveCard() + "}";
    }
}
