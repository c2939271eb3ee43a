package app.notifications;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.DualTextViews;

/**
 * The kinds the notifications page lists (0: the merchant's broadcasts, 1: the customer's own notifications), as tabs;
 * a tapped kind is the {@link #selectedType} whose list the page shows. The compiled class is missing.
 */
public final class NotificationTypeAdapter extends RecyclerView.Adapter<TextViewHolder> {
    public ArrayList items = new ArrayList();
    public int selectedType;
    private final NotificationsFragment owner;

    public NotificationTypeAdapter(NotificationsFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setPadding(24, 16, 24, 16);
        return new TextViewHolder(new DualTextViews(label, label, 0));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.binding.leftText.setText(String.valueOf(items.get(position)));
        holder.binding.leftText.setSelected(position == selectedType);
        holder.binding.leftText.setOnClickListener(v -> {
            selectedType = holder.getBindingAdapterPosition();
            notifyDataSetChanged();
            owner.showType(selectedType);
        });
    }
}
