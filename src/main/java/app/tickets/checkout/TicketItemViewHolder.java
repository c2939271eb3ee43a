/*
 * Row holder for the ticket list. It keeps the adapter and the bound views, and records which
 * constructor built it so that binding can tell the two row layouts apart.
 */
package app.tickets.checkout;

import app.binding.TicketItemBinding;

public final class TicketItemViewHolder extends TicketViewHolder {
    // 0 for the layout built by the two-argument constructor, 1 for the other one
    public final int layoutType;
    public final TicketListAdapter adapter;
    public final TicketItemBinding binding;

    public TicketItemViewHolder(TicketListAdapter adapter, TicketItemBinding binding) {
        super(binding.root);
        this.layoutType = 0;
        this.adapter = adapter;
        this.binding = binding;
    }

    public TicketItemViewHolder(TicketListAdapter adapter, TicketItemBinding binding, int variant) {
        super(binding.root);
        this.layoutType = 1;
        this.adapter = adapter;
        this.binding = binding;
    }
}
