/*
 * Turns a list of pay-method items into radio-button rows, each bound from its ListItem's selected
 * flag, label, payment type and saved card. setItems swaps the whole list and redraws every row.
 * onBindViewHolder decides which part of a row takes taps and wraps the item in a
 * PayMethodClickListener of kind 0, 1 or 2.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.List;

import app.event.ListItem;
import app.model.PayMethodType;
import app.payment.PayMethodClickListener;
import app.payment.PayMethodListener;
import app.payment.model.SavedCard;

/**
 * The pay-method step's rows (MultiTypeAdapter's pay-method type, 3): each method's radio button, checked for the chosen
 * one, the chosen card under a card method, the card icon; a tap tells the listener (PayMethodClickListener).
 */
public final class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.Holder> {
    /**
     * Set once from the constructor's PayMethodListener but held with the type Object.
     */
    public final Object payMethodListener;
    public List<ListItem> items = new ArrayList<>();

    public PayMethodAdapter(PayMethodListener payMethodListener) {
        this.payMethodListener = payMethodListener;
    }

    @SuppressWarnings("unchecked")
    public final void setItems(List list) {
        // A null list becomes an empty one, and any other list is kept as passed rather than
        // copied.
        this.items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_method, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ListItem item = items.get(position);
        boolean selected = item.selected;
        MaterialRadioButton radioButton = holder.radioButton;
        // Rows are recycled, so every view state and listener is set again on each bind.
        radioButton.setLongClickable(false);
        radioButton.setClickable(false);
        radioButton.setChecked(selected);
        radioButton.setText(item.label);
        SavedCard card = item.card;
        // Only the selected row shows card text: a credit card with type Visa and last4 1234 reads
        // "Visa - 1234", and a gift card shows just its last4; every other case hides the text.
        if (selected && item.payMethod == PayMethodType.creditcard && card != null) {
            holder.cardText.setVisibility(View.VISIBLE);
            holder.cardText.setText(card.getCardType() + " - " + card.getLast4());
        } else if (selected && item.payMethod == PayMethodType.giftcard && card != null) {
            holder.cardText.setVisibility(View.VISIBLE);
            holder.cardText.setText(String.valueOf(card.getLast4()));
        } else {
            holder.cardText.setVisibility(View.GONE);
        }
        // The icon depends on usesClover and a card being present, whether or not the row is
        // selected.
        holder.cardIcon.setVisibility(item.usesClover && card != null ? View.VISIBLE : View.GONE);
        if (selected) {
            // A selected row drops any row listener left by an earlier bind, and taps go to its
            // radio button instead, because setOnClickListener makes that button clickable again.
            holder.itemView.setOnClickListener(null);
            radioButton.setOnClickListener(new PayMethodClickListener(this, item, 0));
        } else {
            holder.itemView.setOnClickListener(new PayMethodClickListener(this, item, 1));
        }
        // The icon gets a kind 2 listener even while it is hidden.
        holder.cardIcon.setOnClickListener(new PayMethodClickListener(this, item, 2));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialRadioButton radioButton;
        public final TextView cardText;
        public final ImageView cardIcon;

        public Holder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.payMethodRadio);
            cardText = view.findViewById(R.id.payMethodCardText);
            cardIcon = view.findViewById(R.id.payMethodCardIcon);
        }
    }
}
