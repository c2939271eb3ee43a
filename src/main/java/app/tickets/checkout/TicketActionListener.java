/*
 * Callbacks that a ticket row fires: open a ticket, or use its expand control.
 */
package app.tickets.checkout;

import app.model.EventBooking;

public interface TicketActionListener {
   void onTicketClicked(EventBooking ticket);
   void onTicketExpandClicked(EventBooking ticket);
}
