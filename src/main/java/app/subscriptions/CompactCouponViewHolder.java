/*
 * Binds one coupon into the default list row that the adapter creates for any view type other than
 * 2 and 3. The row shows the coupon name as its title. The detail line is either a formatted
 * expiration date or a fixed string. The action button's label depends on whether the coupon's
 * code matches the adapter's selectedCode. The button's listener is built with kind 2, which falls
 * into CouponClickListener's default branch and selects this coupon through the adapter's
 * CouponsView.
 */
package app.subscriptions;

import android.widget.TextView;

import java.util.Arrays;

import app.binding.ListItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.Coupon2;

public final class CompactCouponViewHolder extends CouponViewHolderBase {
    // Read elsewhere only to force this class to be initialized.
    public static final int CLASS_INIT;
    public final CouponAdapter kind;
    public final ListItemBinding label;

    static {
        CLASS_INIT = 0;
    }

    public CompactCouponViewHolder(CouponAdapter couponAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.rootView);
        this.kind = couponAdapter;
        this.label = listItemBinding;
    }

    @Override
    public void bind(Coupon2 coupon2) {
        ListItemBinding listItemBinding = this.label;
        listItemBinding.titleView.setText(coupon2.getName());
        if (coupon2.getExpirationDate() != null) {
            TextView textView = listItemBinding.detailView;
            String string = this.itemView.getContext().getString(2132017678);
            String format = String.format(string, Arrays.copyOf(new Object[]{coupon2.getExpirationDate()}, 1));
            textView.setText(format);
        } else {
            listItemBinding.detailView.setText(this.itemView.getContext().getString(2132017951));
        }
        // The label is picked when the row is bound, so a later change to selectedCode appears
        // only after the adapter rebinds this row.
        String string2 = this.itemView.getContext().getString(Intrinsics.areEqual(this.kind.selectedCode, coupon2.getCode()) ? 2132018029 : 2132017225);
        listItemBinding.actionButton.setText(string2);
        listItemBinding.actionButton.setOnClickListener(new CouponClickListener(this.kind, coupon2, 2));
    }
}
