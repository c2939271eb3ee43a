/*
 * Click handler for ticket rows that forwards the bound ticket to the owning adapter's listener,
 * choosing the callback by action code.
 */
package app.tickets.checkout;

import android.view.View;

import app.model.EventBooking;

public final class TicketClickListener implements View.OnClickListener {
    // 0 and 2 open the ticket, 1 and 3 toggle its expansion
    public final int action;
    public final TicketListAdapter adapter;
    public final EventBooking ticket;

    public TicketClickListener(TicketListAdapter adapter, EventBooking ticket, int action) {
        this.action = action;
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The ticket is the one captured when the row was bound, not one read back from the
        // adapter at click time.
        EventBooking ticket = this.ticket;
        TicketListAdapter adapter = this.adapter;
        TicketActionListener listener;
        // Codes 0 and 2 call onTicketClicked, while 1 and any other code call
        // onTicketExpandClicked. Each pair comes from one of the two row layouts and behaves the
        // same way. When the adapter has no listener, a click does nothing.
        switch (action) {
            case 0:
                listener = adapter.listener;
                if (listener != null) {
                    listener.onTicketClicked(ticket);
                }
                break;
            case 1:
                listener = adapter.listener;
                if (listener != null) {
                    listener.onTicketExpandClicked(ticket);
                }
                break;
            case 2:
                listener = adapter.listener;
                if (listener != null) {
                    listener.onTicketClicked(ticket);
                }
                break;
            default:
                listener = adapter.listener;
                if (listener != null) {
                    listener.onTicketExpandClicked(ticket);
                }
        }

    }
}
