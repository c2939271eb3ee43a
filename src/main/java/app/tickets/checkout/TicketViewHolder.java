/*
 * Common base type for ticket list row holders, passing the row view on to RecyclerView.
 */
package app.tickets.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TicketViewHolder extends RecyclerView.ViewHolder {
    public TicketViewHolder(View itemView) {
        super(itemView);
    }
}
