/*
 * Navigation arguments for the card form, made of two flags kept as boxed Booleans in a map. They
 * arrive through fromBundle or Builder and leave through toBundle. Both paths store each key, so a
 * missing flag becomes false.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CardInfoFragmentArgs implements NavArgs {
    /**
     * The getters unbox these entries, so both keys must be present. The no-arg constructor leaves
     * the map empty.
     */
    public final HashMap args = new HashMap();

   public CardInfoFragmentArgs() {}

   public static CardInfoFragmentArgs fromBundle(final Bundle bundle) {
        final CardInfoFragmentArgs cardInfoFragmentArgs = new CardInfoFragmentArgs();
        // The class loader is set before any value is read, so the bundle can unparcel its
        // contents.
        bundle.setClassLoader(CardInfoFragmentArgs.class.getClassLoader());
        // If the key is absent, the flag defaults to false rather than staying missing.
        if (bundle.containsKey("can_save_card")) {
            cardInfoFragmentArgs.args.put("can_save_card", Boolean.valueOf(bundle.getBoolean("can_save_card")));
        } else {
            cardInfoFragmentArgs.args.put("can_save_card", false);
        }
        if (bundle.containsKey("force_save_card")) {
            cardInfoFragmentArgs.args.put("force_save_card", Boolean.valueOf(bundle.getBoolean("force_save_card")));
        } else {
            cardInfoFragmentArgs.args.put("force_save_card", false);
        }
        return cardInfoFragmentArgs;
    }

   public final boolean getCanSaveCard() {
        return ((Boolean) args.get("can_save_card")).booleanValue();
    }

   public final boolean getForceSaveCard() {
        return ((Boolean) args.get("force_save_card")).booleanValue();
    }

   @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CardInfoFragmentArgs cardInfoFragmentArgs = (CardInfoFragmentArgs) obj;
        // Compares whether each key is present as well as each value, so two instances built by
        // fromBundle with the same flags are equal.
        return args.containsKey("can_save_card") == cardInfoFragmentArgs.args.containsKey("can_save_card") && getCanSaveCard() == cardInfoFragmentArgs.getCanSaveCard() && args.containsKey("force_save_card") == cardInfoFragmentArgs.args.containsKey("force_save_card") && getForceSaveCard() == cardInfoFragmentArgs.getForceSaveCard();
    }

   @Override
    public final int hashCode() {
        // Example: can_save_card true and force_save_card false give (31 + 1) * 31 + 0 = 992.
        final int i = (((31 + (getCanSaveCard() ? 1 : 0)) * 31) + (getForceSaveCard() ? 1 : 0));
        return i;
    }

   @Override
   public final String toString() {
        return "CardInfoFragmentArgs{canSaveCard=" + getCanSaveCard() + ", forceSaveCard=" + getForceSaveCard() + "}";
    }

   /**
    * putAll copies the entries, so later changes to the Builder's map do not reach this instance.
    */
   public CardInfoFragmentArgs(final HashMap args) {
        this.args.putAll(args);
    }

   /** The arguments as the graph takes them (CardInfoActivity hands them to card_info_navigation). */
   public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("can_save_card", getCanSaveCard());
        bundle.putBoolean("force_save_card", getForceSaveCard());
        return bundle;
    }

   /** Builds the arguments: whether the form may save the card, and whether it must. */
   public static final class Builder {
        private final HashMap args = new HashMap();

        /**
         * Both flags start as false, so build always yields a map holding both keys.
         */
        public Builder() {
            args.put("can_save_card", false);
            args.put("force_save_card", false);
        }

        public Builder setCanSaveCard(final boolean canSaveCard) {
            args.put("can_save_card", canSaveCard);
            return this;
        }

        public Builder setForceSaveCard(final boolean forceSaveCard) {
            args.put("force_save_card", forceSaveCard);
            return this;
        }

        public CardInfoFragmentArgs build() {
            return new CardInfoFragmentArgs(args);
        }
    }
}
