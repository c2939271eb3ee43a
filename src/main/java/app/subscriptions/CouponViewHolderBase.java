/*
 * Shared holder type that lets the coupon adapter bind a coupon to any of its row layouts.
 */
package app.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Coupon2;

public abstract class CouponViewHolderBase extends RecyclerView.ViewHolder {
    public abstract void bind(Coupon2 coupon2);

    public CouponViewHolderBase(View view) {
        super(view);
    }
}
