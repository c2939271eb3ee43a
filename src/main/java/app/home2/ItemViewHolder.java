/*
 * Base RecyclerView holder for FeaturedItemsAdapter rows. bind attaches a click listener that
 * routes the item to the adapter's listener. buildPriceState turns an Item into a triple of a
 * flag, a label text and an integer constant for subclasses to render. The holder keeps the
 * adapter reference because both the click routing and the showPrices switch are read from it.
 */
package app.home2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.core.models.Item;

import java.math.BigDecimal;

import app.settings.MoneyUtils;
import app.util2.AppUtils;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FeaturedItemsAdapter adapter;

    public ItemViewHolder(FeaturedItemsAdapter featuredItemsAdapter, ViewGroup group) {
        super(group);
        this.adapter = featuredItemsAdapter;
    }

    /**
     * Subclasses that override this must call it, or their rows get no click listener; type 0
     * selects the first branch of ItemClickListener.
     */
    public void bind(Item item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.itemView.setOnClickListener(new ItemClickListener(this.adapter, item, 0));
    }

    public final Triple<Boolean, String, Integer> buildPriceState(Context context, Item item) {
        Triple<Boolean, String, Integer> priceState;
        Intrinsics.checkNotNullParameter(item, "item");
        // Availability and the adapter's showPrices switch are checked before stock, so an
        // unavailable item that is also out of stock gets the not-available text, and hidden
        // prices show that same text for every item.
        if (!item.isAvailable() || !this.adapter.showPrices) {
            String string = context.getString(R.string.not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            priceState = new Triple<>(Boolean.TRUE, string, Integer.valueOf(2132083338));
        } else if (item.isOutOfStock()) {
            String string2 = context.getString(R.string.out_of_stock);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            priceState = new Triple<>(Boolean.TRUE, string2, Integer.valueOf(2132083338));
        } else {
            BigDecimal radix = MoneyUtils.HUNDRED;
            long price = MoneyUtils.parseLongOrZero(item.getPrice());
            // Here the flag is whether the parsed price is positive per AppUtils.isPositive,
            // unlike the fixed TRUE of the other two branches.
            priceState = new Triple<>(Boolean.valueOf(AppUtils.isPositive(price)), MoneyUtils.formatCurrency(price), Integer.valueOf(2132083320));
        }
        return priceState;
    }

}
