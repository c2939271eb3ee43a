/*
 * Lists an item's modifiers in a RecyclerView, one row per list entry, and shows each entry as a
 * count and a total price. The view type fixed at construction decides the row layout for the
 * whole adapter: 0 builds item_address_card rows wrapped in ItemAddressCardBinding, and any other
 * value builds item_cart_history rows wrapped in LoadStateHolder. onBindViewHolder then reads the
 * holder's kind to know which binding it carries, and it multiplies each modifier's quantity by
 * the adapter's multiplier before display.
 */
package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.data.ItemAddressCardBinding;
import app.data.LoadStateHolder;
import app.settings.MoneyUtils;
import text.LayoutInflaters;

import com.braronia.app.R;
import com.braronia.app.core.models.LineModifier;
import com.braronia.app.core.models.Modifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ModifierAdapter extends Adapter {

    /**
     * One layout serves every row; RecyclerView's own view type argument is not consulted.
     */
    public final int viewType;
    public final List modifiers;
    /**
     * Scales every displayed quantity: a modifier with quantity 2 under multiplier 3 is shown as
     * 6x and priced for 6.
     */
    public final int multiplier;

    public ModifierAdapter(ArrayList modifiers, int viewType, int multiplier) {
        this.modifiers = modifiers;
        this.viewType = viewType;
        this.multiplier = multiplier;
    }

    @Override
    public final int getItemCount() {
        return this.modifiers.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder h0, int position) {
        ItemViewHolder holder = (ItemViewHolder) h0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // LineModifier entries are handled first and return early, so only other entries reach the
        // Modifier cast below.
        if (this.modifiers.get(position) instanceof LineModifier) {
            // an order's line modifier (CheckoutAdapter's line items, view type 1): its count and amount, as a cart modifier's
            LineModifier lineModifier = (LineModifier) this.modifiers.get(position);
            LoadStateHolder lineBinding = (LoadStateHolder) ((ModifierViewHolder) holder).binding;
            // The floor of 1 means a product of 0 is still shown as 1x and priced for one unit.
            int lineQty = Math.max(1, lineModifier.getQty() * this.multiplier);
            ((TextView) lineBinding.mutableLoadStateFlow).setText(lineQty + "x " + lineModifier.getName());
            ((TextView) lineBinding.source).setText(MoneyUtils.formatTotalPrice(lineQty, lineModifier.getPrice()));
            return;
        }
        Modifier modifier = (Modifier) this.modifiers.get(position);
        ModifierViewHolder mod = (ModifierViewHolder) holder;
        // Kind 0 means the holder wraps an ItemAddressCardBinding and any other kind means a
        // LoadStateHolder, matching the constructor that built the holder.
        int adapter = mod.kind;
        ModifierAdapter mod2 = mod.adapter;
        switch (adapter) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
                // For example, quantity 2 with multiplier 3 gives 6, so the row reads 6x followed
                // by the name and the price is formatted for 6 units.
                int qtyCount = Math.max(1, modifier.getQty() * mod2.multiplier);
                ((TextView) ((ItemAddressCardBinding) mod.binding).nameView).setText(qtyCount + "x " + modifier.getName());
                TextView textView = (TextView) ((ItemAddressCardBinding) mod.binding).priceView;
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                textView.setText(MoneyUtils.formatTotalPrice(qtyCount, Long.valueOf(modifier.price())));
                ((TextView) ((ItemAddressCardBinding) mod.binding).clearView).setText("");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
                int qtyHolder = Math.max(1, modifier.getQty() * mod2.multiplier);
                ((TextView) ((LoadStateHolder) mod.binding).mutableLoadStateFlow).setText(qtyHolder + "x " + modifier.getName());
                TextView textView2 = (TextView) ((LoadStateHolder) mod.binding).source;
                BigDecimal bigDecimal2 = MoneyUtils.HUNDRED;
                textView2.setText(MoneyUtils.formatTotalPrice(qtyHolder, Long.valueOf(modifier.price())));
                break;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        int viewType = this.viewType;
        // Id of the view reported as missing when binding fails
        int id = R.id.priceView;
        if (viewType == 0) {
            View inflate = LayoutInflaters.inflate(parent, R.layout.item_address_card, parent, false);
            TextView textView = (TextView) app.data.ViewBindings.findChildViewById(R.id.nameView, inflate);
            if (textView != null) {
                TextView textView2 = (TextView) app.data.ViewBindings.findChildViewById(R.id.priceView, inflate);
                if (textView2 != null) {
                    // The id is updated before each lookup, so when the throw below is reached it
                    // names the first view that was not found.
                    id = R.id.clearView;
                    TextView textView3 = (TextView) app.data.ViewBindings.findChildViewById(R.id.clearView, inflate);
                    if (textView3 != null) {
                        ItemAddressCardBinding modifierBinding = new ItemAddressCardBinding((LinearLayout) inflate, textView, textView2, textView3, 10);
                        return new ModifierViewHolder(this, modifierBinding);
                    }
                }
            } else {
                id = R.id.nameView;
            }
            String componentName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(componentName));
        }
        // Any view type other than 0 reaches here, and this layout needs only nameView and
        // priceView.
        View inflate2 = LayoutInflaters.inflate(parent, R.layout.item_cart_history, parent, false);
        TextView textView4 = (TextView) app.data.ViewBindings.findChildViewById(R.id.nameView, inflate2);
        if (textView4 != null) {
            TextView textView5 = (TextView) app.data.ViewBindings.findChildViewById(R.id.priceView, inflate2);
            if (textView5 != null) {
                LoadStateHolder loadStateHolder = new LoadStateHolder((LinearLayout) inflate2, 6, textView4, textView5);
                return new ModifierViewHolder(this, loadStateHolder);
            }
        } else {
            id = R.id.nameView;
        }
        String componentName2 = inflate2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(componentName2));
    }
}
