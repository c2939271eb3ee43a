package app.rewards;

import androidx.recyclerview.widget.H0_2;

import binding.LiveItemsBinding;

public final class RewardViewHolder extends H0_2 {
    public final RewardsAdapter adapter;
    public final LiveItemsBinding binding;

    public RewardViewHolder(RewardsAdapter adapter, LiveItemsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
