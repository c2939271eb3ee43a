/*
 * Navigation arguments for the success screen, holding one required ticket. fromBundle fills it
 * only from a bundle with a non-null "ticket" entry and throws an exception otherwise. equals,
 * hashCode and toString all read that single entry.
 */
package app.tickets.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import app.model.EventBooking;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SuccessTicketFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static SuccessTicketFragmentArgs fromBundle(Bundle bundle) {
      SuccessTicketFragmentArgs args = new SuccessTicketFragmentArgs();
      // Setting the class loader first lets the bundle rebuild the app's own ticket class when the
      // entry is read.
      bundle.setClassLoader(SuccessTicketFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("ticket")) {
         Class ticketClass = EventBooking.class;
         // The check is on the EventBooking class itself, not on the stored value, so it passes or
         // fails the same way for every bundle.
         if (!Parcelable.class.isAssignableFrom(ticketClass) && !Serializable.class.isAssignableFrom(ticketClass)) {
            throw new UnsupportedOperationException(EventBooking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            // A key that is present but maps to null is rejected just like a missing key, with its
            // own message.
            EventBooking ticket = (EventBooking)bundle.get("ticket");
            if (ticket == null) {
               throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("ticket", ticket);
               return args;
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
      }
   }

   public EventBooking getTicket() {
      return (EventBooking)this.arguments.get("ticket");
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other != null && SuccessTicketFragmentArgs.class == other.getClass()) {
         if (this.arguments.containsKey("ticket") != ((SuccessTicketFragmentArgs)other).arguments.containsKey("ticket")) {
            return false;
         } else if (this.getTicket() != null) {
            if (!this.getTicket().equals(((SuccessTicketFragmentArgs)other).getTicket())) {
               equal = false;
            }

            return equal;
         } else {
            if (((SuccessTicketFragmentArgs)other).getTicket() != null) {
               equal = false;
            }

            return equal;
         }
      } else {
         equal = false;
         return equal;
      }
   }

   @Override
   public int hashCode() {
      int base = 31;
      int ticketHash;
      if (this.getTicket() != null) {
         ticketHash = this.getTicket().hashCode();
      } else {
         ticketHash = 0;
      }

      // Example: a ticket whose hashCode is 10 gives 41, and no ticket gives 31.
      return base + ticketHash;
   }

   @Override
   public String toString() {
      return "SuccessTicketFragmentArgs{ticket=" + this.getTicket() + "}";
   }
}
