/*
 * Navigation direction that carries a checkout amount and an optional saved card to the new-card
 * step. Both values are stored in a map when the object is built. getArguments copies them into a
 * Bundle. equals, hashCode and toString read them back through the getters, so all three agree on
 * which directions count as the same.
 */
package app.tickets.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;

import app.payment.model.SavedCard;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavToNewCardArgs implements NavDirections {
   /**
    * The keys are "amount", holding a boxed long, and "card", holding a SavedCard or null; the
    * constructor always puts both.
    */
   public final HashMap arguments = new HashMap();

   public NavToNewCardArgs(long amount, SavedCard card) {
      this.arguments.put("amount", amount);
      this.arguments.put("card", card);
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("amount")) {
         long amount = (Long)this.arguments.get("amount");
         bundle.putLong("amount", amount);
      }

      if (this.arguments.containsKey("card")) {
         SavedCard card = (SavedCard)this.arguments.get("card");
         // A non-null card goes through putSerializable only when SavedCard is not Parcelable. A
         // null card always takes the putParcelable branch, which stores null under "card".
         if (!Parcelable.class.isAssignableFrom(SavedCard.class) && card != null) {
            if (Serializable.class.isAssignableFrom(SavedCard.class)) {
               bundle.putSerializable("card", (Serializable)Serializable.class.cast(card));
            } else {
               throw new UnsupportedOperationException(SavedCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("card", (Parcelable)Parcelable.class.cast(card));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131362912;
   }

   public long getAmount() {
      return ((Long)this.arguments.get("amount")).longValue();
   }

   public SavedCard getCard() {
      return (SavedCard)this.arguments.get("card");
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other != null && NavToNewCardArgs.class == other.getClass()) {
         // Key presence is compared before values, so a missing key is never read. Since the
         // constructor always sets both keys, the result rests on the amount and on card equality,
         // where two null cards are equal.
         if (this.arguments.containsKey("amount") != ((NavToNewCardArgs)other).arguments.containsKey("amount")) {
            return false;
         } else if (this.getAmount() != ((NavToNewCardArgs)other).getAmount()) {
            return false;
         } else if (this.arguments.containsKey("card") != ((NavToNewCardArgs)other).arguments.containsKey("card")) {
            return false;
         } else if (this.getCard() != null) {
            if (!this.getCard().equals(((NavToNewCardArgs)other).getCard())) {
               equal = false;
            }

            return equal;
         } else {
            if (((NavToNewCardArgs)other).getCard() != null) {
               equal = false;
            }

            return equal;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the long into an int by XOR of its two halves. An amount of 5 gives 5, and (5 + 31)
      // * 31 = 1116 is passed on with the card hash and the action id.
      int amountHash = (int)(this.getAmount() ^ this.getAmount() >>> 32);
      int cardHash = 0;
      if (this.getCard() != null) {
         cardHash = this.getCard().hashCode();
      }

      return U_2.C((amountHash + 31) * 31, cardHash, 31, 2131362912);
   }

   @Override
   public String toString() {
      return "NavToNewCard(actionId=" + 2131362912 + "){amount=" + this.getAmount() + ", card=" + this.getCard() + "}";
   }
}
