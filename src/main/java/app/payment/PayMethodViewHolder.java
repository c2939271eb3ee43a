package app.payment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PayMethodAdapter;
import app.data.DataHolderViews;

public final class PayMethodViewHolder extends RecyclerView.ViewHolder {
    public final PayMethodAdapter adapter;
    public final DataHolderViews binding;

    public PayMethodViewHolder(PayMethodAdapter adapter, DataHolderViews binding) {
        super(layoutOf(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    private static ConstraintLayout layoutOf(DataHolderViews binding) {
        ConstraintLayout constraintLayout = binding.getRoot();
        return constraintLayout;
    }
}
