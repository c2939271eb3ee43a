package androidx.recyclerview.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.MoneyUtils;
import com.braronia.app.core.models.Discount;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list's adapter under its R8 name, as the order summary fills it (SummaryUiUpdater case 4): its elements [b],
 * the order's discounts, a row each with the discount's name and amount.
 */
public class m_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List b = new ArrayList();

    @Override
    public int getItemCount() {
        return b.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object element = b.get(position);
        String text = String.valueOf(element);
        if (element instanceof Discount) {
            Discount discount = (Discount) element;
            text = discount.getName() + " " + MoneyUtils.formatCurrency(discount.getAmount());
        }
        ((TextView) holder.itemView).setText(text);
    }
}
