package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

import java.util.ArrayList;
import java.util.List;

import app.payment.model.SavedCard;

/**
 * The checkout's saved cards to pick (MultiTypeAdapter's card type, 0, which is left out): brand, first digits, last four
 * and expiry (MMYY) of each; a tap tells the cards step (CardsStateProvider).
 */
public final class CheckoutCardAdapter extends RecyclerView.Adapter<CheckoutCardAdapter.Holder> {
    public final CardsStateProvider callback;
    public List<SavedCard> items = new ArrayList<>();

    public CheckoutCardAdapter(CardsStateProvider callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public final void setItems(List list) {
        this.items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_card, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        SavedCard card = items.get(position);
        holder.brand.setText(card.getCardType());
        holder.last4.setText(card.getLast4());
        String first6 = card.getFirst6();
        holder.firstDigits.setText(first6 != null && first6.length() > 5 ? first6.substring(0, 4) + " " + first6.substring(4, 6) : "");
        String expiry = card.getExpirationDate();
        holder.expiry.setText(expiry != null && expiry.length() >= 4 ? expiry.substring(0, 2) + "/" + expiry.substring(2, 4) : "");
        holder.itemView.setOnClickListener(v -> callback.onCardSelected(card));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView brand;
        public final TextView firstDigits;
        public final TextView last4;
        public final TextView expiry;

        public Holder(View view) {
            super(view);
            brand = view.findViewById(R.id.savedCardBrand);
            firstDigits = view.findViewById(R.id.savedCardFirstDigits);
            last4 = view.findViewById(R.id.savedCardLast4);
            expiry = view.findViewById(R.id.savedCardExpiry);
        }
    }
}
