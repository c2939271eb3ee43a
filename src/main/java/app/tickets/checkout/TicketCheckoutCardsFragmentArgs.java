/*
 * Navigation arguments for the checkout cards screen. They hold the required checkout amount, read
 * from a bundle, and are compared, hashed and printed by that value.
 */
package app.tickets.checkout;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TicketCheckoutCardsFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static TicketCheckoutCardsFragmentArgs fromBundle(Bundle bundle) {
      TicketCheckoutCardsFragmentArgs args = new TicketCheckoutCardsFragmentArgs();
      bundle.setClassLoader(TicketCheckoutCardsFragmentArgs.class.getClassLoader());
      // Without this key fromBundle throws, so getAmount never unboxes a missing value on an
      // instance it built.
      if (bundle.containsKey("amount")) {
         long amount = bundle.getLong("amount");
         args.arguments.put("amount", amount);
         return args;
      } else {
         throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
      }
   }

   public long getAmount() {
      return ((Long)this.arguments.get("amount")).longValue();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other != null && TicketCheckoutCardsFragmentArgs.class == other.getClass()) {
         // Two instances differ if only one has the amount; otherwise they are equal exactly when
         // the amounts match.
         return this.arguments.containsKey("amount") != ((TicketCheckoutCardsFragmentArgs)other).arguments.containsKey("amount") ? false : (this.getAmount() == ((TicketCheckoutCardsFragmentArgs)other).getAmount() ? equal : false);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // XOR of the two 32-bit halves: 1500 hashes to 31 + 1500 = 1531, while -1 folds to 0 and
      // hashes to 31.
      return 31 + (int)(this.getAmount() ^ this.getAmount() >>> 32);
   }

   @Override
   public String toString() {
      return "TicketCheckoutCardsFragmentArgs{amount=" + this.getAmount() + "}";
   }
}
