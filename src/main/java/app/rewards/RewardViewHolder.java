/*
 * Holds one inflated reward row's binding together with the adapter that created it, so binding
 * code can reach adapter state, such as its points label, through the holder.
 */
package app.rewards;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.LiveItemsBinding;

public final class RewardViewHolder extends ViewHolder {
    public final RewardsAdapter adapter;
    public final LiveItemsBinding binding;

    public RewardViewHolder(RewardsAdapter adapter, LiveItemsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
