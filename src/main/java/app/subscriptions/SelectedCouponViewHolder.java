/*
 * Binds a coupon into the row layout that the adapter uses for view type 2, which covers
 * applicable coupons while selectionMode is 0. Besides the title, the expiration detail and the
 * action label, it shows a subtitle with the coupon's maximum amount formatted as currency. Its
 * button listener uses kind 0.
 */
package app.subscriptions;

import android.content.Context;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Arrays;

import app.binding.ListItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.Coupon2;
import app.settings.MoneyUtils;

public final class SelectedCouponViewHolder extends CouponViewHolderBase {
    public final CouponAdapter kind;
    public final ListItemBinding label;

    public SelectedCouponViewHolder(CouponAdapter couponAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.rootView);
        this.kind = couponAdapter;
        this.label = listItemBinding;
    }

    @Override
    public void bind(Coupon2 coupon2) {
        ListItemBinding listItemBinding = this.label;
        listItemBinding.titleView.setText(coupon2.getName());
        TextView textView = listItemBinding.subtitleView;
        // The subtitle text is set even when hidden; a maximum amount of 0 or less only makes it
        // GONE.
        textView.setVisibility(coupon2.getMaxAmount() > 0 ? 0 : 8);
        Context context = textView.getContext();
        BigDecimal bigDecimal = MoneyUtils.HUNDRED;
        textView.setText(context.getString(2132017837, MoneyUtils.formatCurrency(Long.valueOf(coupon2.getMaxAmount()))));
        if (coupon2.getExpirationDate() != null) {
            TextView textView2 = listItemBinding.detailView;
            String string = this.itemView.getContext().getString(2132017678);
            String format = String.format(string, Arrays.copyOf(new Object[]{coupon2.getExpirationDate()}, 1));
            textView2.setText(format);
        } else {
            listItemBinding.detailView.setText(this.itemView.getContext().getString(2132017951));
        }
        // The label is picked by comparing the adapter's selectedCode with this coupon's code, and
        // two null codes count as equal.
        String string2 = this.itemView.getContext().getString(Intrinsics.areEqual(this.kind.selectedCode, coupon2.getCode()) ? 2132018029 : 2132017225);
        listItemBinding.actionButton.setText(string2);
        listItemBinding.actionButton.setOnClickListener(new CouponClickListener(this.kind, coupon2, 0));
    }
}
