/*
 * RecyclerView adapter that shows one row per tip pair, with the first value as a percentage and
 * the second as a formatted currency amount, and highlights the row at selectedPosition.
 * onCreateViewHolder inflates rows into a LoadStateHolder binding carried by TipViewHolder.
 * onBindViewHolder fills them in and attaches a click handler built from the holder's adapter and
 * the tip pair.
 */
package app.dashboard;

import com.braronia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import app.data.LoadStateHolder;
import app.data.ViewBindings;
import app.settings.MoneyUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TipAdapter extends RecyclerView.Adapter {
    public TipClickListener listener;
    public List tips;
    public Integer selectedPosition;
    public final void setListener(TipClickListener listener) {
        this.listener = listener;
    }

    /** The tips shown: each a percentage and its amount. */
    public final void setTips(List tips) {
        // notifyDataSetChanged redraws every row, since no per-item change is computed.
        this.tips = tips;
        notifyDataSetChanged();
    }

    @Override  
    public final int getItemCount() {
        // tips must be set before the first layout pass; the count is the size of that list.
        return tips.size();
    }

    @Override  
    public final long getItemId(int position) {
        if (position < this.tips.size()) {
            // The id is the percentage truncated to a long, so 12.5 gives 12. Positions past the
            // end of the list get Long.MAX_VALUE.
            return (long) ((Number) ((Pair) this.tips.get(position)).getFirst()).doubleValue();
        }
        return Long.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder tipViewHolder = (TipViewHolder) holder;
        Intrinsics.checkNotNullParameter(tipViewHolder, "holder");
        Pair pair = (Pair) this.tips.get(position);
        Intrinsics.checkNotNullParameter(pair, "tip");
        LoadStateHolder binding = tipViewHolder.binding;
        ((TextView) binding.mutableLoadStateFlow).setText(pair.getFirst() + "%");
        TextView amountView = (TextView) binding.source;
        BigDecimal decimal = MoneyUtils.HUNDRED;
        amountView.setText(MoneyUtils.formatCurrency((Long) pair.getSecond()));
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.listeners;
        Integer num = tipViewHolder.adapter.selectedPosition;
        // Only the row whose position equals selectedPosition is activated; a null
        // selectedPosition activates none.
        linearLayoutCompat.setActivated(num != null && position == num.intValue());
        linearLayoutCompat.setOnClickListener(new com.google.android.material.snackbar.a(5, tipViewHolder.adapter, pair));
    }

    @Override  
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tip_item, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the first view the
        // inflated layout lacks.
        int missingId = R.id.text_percent;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.text_percent, view);
        if (textView != null) {
            missingId = R.id.text_tip;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.text_tip, view);
            if (textView2 != null) {
                LoadStateHolder binding = new LoadStateHolder((LinearLayoutCompat) view, 7, textView, textView2);
                return new TipViewHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
