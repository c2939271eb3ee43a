/*
 * Click handler attached to each coupon row's action button. The kind passed in by the holder
 * picks a branch, but all three branches do the same thing. If the adapter has a CouponsView
 * attached, the listener casts it to CouponsFragment and asks it to select this listener's coupon.
 * While the adapter's view is null, a click does nothing.
 */
package app.subscriptions;

import android.view.View;

import com.braronia.app.checkout.coupon.CouponsFragment;

import app.model.Coupon2;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * SelectedCouponViewHolder passes 0 and UnselectedCouponViewHolder passes 1.
     * CompactCouponViewHolder passes 2, which lands in the default branch.
     */
    public final int kind;
    public final Coupon2 coupon;
    public final CouponAdapter adapter;

    public CouponClickListener(CouponAdapter couponAdapter, Coupon2 coupon, int i) {
        this.kind = i;
        this.adapter = couponAdapter;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Coupon2 coupon = this.coupon;
        CouponAdapter couponAdapter = this.adapter;
        switch (i) {
            case 0: {
                CouponsView couponsView = couponAdapter.view;
                if (couponsView != null) {
                    ((CouponsFragment) couponsView).selectCoupon(coupon);
                }
                return;
            }
            case 1: {
                int classInit = UnselectedCouponViewHolder.CLASS_INIT;
                CouponsView couponsView = couponAdapter.view;
                if (couponsView != null) {
                    ((CouponsFragment) couponsView).selectCoupon(coupon);
                }
                return;
            }
            default: {
                int classInit = CompactCouponViewHolder.CLASS_INIT;
                CouponsView couponsView = couponAdapter.view;
                if (couponsView != null) {
                    ((CouponsFragment) couponsView).selectCoupon(coupon);
                }
                return;
            }
        }
    }
}
