/*
 * Feeds a RecyclerView from the items list. Every row is built from one of two layouts, chosen by
 * the adapter-wide viewType field rather than by the per-row view type. Both layouts must contain
 * the same two text views. Their binding is wrapped in a MenuViewHolder or an ItemViewHolder, and
 * later filled by the holder's bind with the item at each position.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemBinding;
import app.data.MenuBinding;
import app.data.ViewBindings;
import app.model.CheckoutOption;
import text.LayoutInflaters;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {
    public List items;
    public CategorySelectListener holderFactory;
    /**
     * 0 selects the menu layout with MenuViewHolder; any other value selects the item layout with
     * ItemViewHolder.
     */
    public int viewType;

    @Override
    public final int getItemCount() {
        // items must be set before the RecyclerView asks for a count; a null list throws
        // NullPointerException here.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountSettingsFragment viewHolder = (AccountSettingsFragment) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.items.get(position);
        // Each item is cast to CheckoutOption, so the list may only hold that type or the bind
        // throws ClassCastException.
        viewHolder.bind((CheckoutOption)item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The viewType parameter is ignored, so all rows created by one adapter share a single
        // layout.
        if (this.viewType == 0) {
            int missingId;
            View view = LayoutInflaters.inflate(parent, 2131558629, parent, false);
            TextView firstText = (TextView) ViewBindings.findChildViewById(2131363357, view);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(2131363360, view);
                if (secondText != null) {
                    MenuBinding binding = new MenuBinding(
                            (ConstraintLayout)view, firstText, secondText, 6);
                    return new MenuViewHolder(this, binding);
                }

                // Records which view was absent so the error can name it; the first text view is
                // checked first, so when both are missing only its ID is reported.
                missingId = 2131363360;
            } else {
                missingId = 2131363357;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            // A layout lacking either view fails here at creation instead of producing a holder
            // with null text views.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            int missingId;
            View view = LayoutInflaters.inflate(parent, 2131558628, parent, false);
            TextView firstText = (TextView) ViewBindings.findChildViewById(2131363357, view);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(2131363360, view);
                if (secondText != null) {
                    ItemBinding binding = new ItemBinding(
                            (ConstraintLayout)view, 6, firstText, secondText);
                    return new ItemViewHolder(this, binding);
                }

                missingId = 2131363360;
            } else {
                missingId = 2131363357;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
