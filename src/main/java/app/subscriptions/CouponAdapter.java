/*
 * RecyclerView adapter over a list of Coupon2 items that picks a row holder by view type and
 * routes button taps back to a CouponsView. getItemViewType returns 1 whenever selectionMode is
 * nonzero. Otherwise it returns 2 for coupons flagged applicable and 3 for the rest.
 * onCreateViewHolder maps 2 to SelectedCouponViewHolder, 3 to UnselectedCouponViewHolder and
 * anything else to CompactCouponViewHolder. updateSelection rewrites every coupon's applicable
 * flag from a code and redraws, so the matching coupon moves to the type 2 layout.
 */
package app.subscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

import java.util.List;

import app.binding.ListItemBinding;
import app.data.ViewBindings;
import text.LayoutInflaters;
import kotlin.jvm.internal.Intrinsics;
import app.model.Coupon2;

public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the RecyclerView calls getItemCount or binds rows, because it is read
     * with no null check.
     */
    public List coupons;
    public String selectedCode;
    public int selectionMode;
    public CouponsView view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 2) {
            // Type 2 inflates its own layout and looks up the four child views by ID one at a
            // time. i3 holds the ID being looked up, so the exception below names the first view
            // that is missing.
            View view = LayoutInflaters.inflate(viewGroup, 2131558593, viewGroup, false);
            int i3 = R.id.action_button;
            Button button = (Button) ViewBindings.findChildViewById(R.id.action_button, view);
            if (button != null) {
                i3 = R.id.detail_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.detail_view, view);
                if (textView != null) {
                    i3 = R.id.subtitle_view;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.subtitle_view, view);
                    if (textView2 != null) {
                        i3 = R.id.title_view;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.title_view, view);
                        if (textView3 != null) {
                            ListItemBinding listItemBinding = new ListItemBinding((LinearLayout) view, button, textView, textView2, textView3, 0);
                            return new SelectedCouponViewHolder(this, listItemBinding);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CouponViewHolderBase holder;
        if (i != 3) {
            ListItemBinding listItemBinding = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new CompactCouponViewHolder(this, listItemBinding);
        } else {
            ListItemBinding listItemBinding = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new UnselectedCouponViewHolder(this, listItemBinding);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Example: with selectionMode 0, a coupon whose applicable is true gets type 2 and one
        // whose applicable is false gets type 3. With selectionMode 1, every row is type 1.
        return this.selectionMode == 0 ? ((Coupon2) this.coupons.get(i)).applicable ? 2 : 3 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CouponViewHolderBase couponViewHolderBase = (CouponViewHolderBase) viewHolder;
        couponViewHolderBase.bind((Coupon2) this.coupons.get(i));
    }

    public final void updateSelection(String str) {
        this.selectedCode = str;
        for (Coupon2 coupon2 : (List<Coupon2>) this.coupons) {
            // Only coupons whose code equals str stay applicable. A null str clears the flag on
            // every coupon whose code is non-null, because two nulls compare as equal.
            coupon2.applicable = Intrinsics.areEqual(coupon2.getCode(), str);
        }
        notifyDataSetChanged();
    }
}
