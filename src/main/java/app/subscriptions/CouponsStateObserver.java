/*
 * One observer class for five streams of the coupons screen, with kind choosing how each value is
 * applied to the fragment's views. Kind 0 shows or hides the code input from a Boolean. Kind 1
 * shows the no-discount text only for a successful Resource holding TRUE. Kind 2 fills the coupon
 * list. Kind 3 drives the loading indicator, an error dialog and closing from a Resource's status.
 * Any other kind applies a Result to the apply button, the code field and the adapter's selection.
 */
package app.subscriptions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.checkout.coupon.CouponsFragment;

import java.util.List;

import dialogs.Dialogs;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.Coupon2;
import app.result.CouponDismissed;
import app.result.ErrorResult;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;
import app.result.Success;
import app.util.CollectionsKt;

public final class CouponsStateObserver implements Function1 {
    public final int kind;
    public final CouponsFragment fragment;

    public CouponsStateObserver(CouponsFragment couponsFragment, int i) {
        this.kind = i;
        this.fragment = couponsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CouponsFragment couponsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean visible = (Boolean) obj;
                int classInit = CouponsFragment.CLASS_INIT;
                View layoutCodeInput = (LinearLayoutCompat) couponsFragment.binding.layoutCodeInput;
                // 0 and 8 are View.VISIBLE and View.GONE; a null Boolean would throw when unboxed.
                layoutCodeInput.setVisibility(visible.booleanValue() ? 0 : 8);
                return unit;
            }
            case 1: {
                Resource resource = (Resource) obj;
                int classInit = CouponsFragment.CLASS_INIT;
                View tvNoDiscount = (TextView) couponsFragment.binding.tvNoDiscount;
                // The text starts out GONE, so any non-success status, null data or FALSE keeps it
                // hidden.
                int visibility = 8;
                if (resource.status == ResourceStatus.SUCCESS) {
                    if (Intrinsics.areEqual(resource.data, Boolean.TRUE)) {
                        visibility = 0;
                    }
                }
                tvNoDiscount.setVisibility(visibility);
                return unit;
            }
            case 2: {
                Resource resource = (Resource) obj;
                int classInit = CouponsFragment.CLASS_INIT;
                // A non-success status leaves the list and the recycler exactly as they were.
                if (resource.status == ResourceStatus.SUCCESS) {
                    List list = (List) resource.data;
                    // When this check fails, the recycler is hidden but the adapter keeps its
                    // previous coupons.
                    if (CollectionsKt.isNotNullOrEmpty(list)) {
                        View recyclerCoupons = (RecyclerView) couponsFragment.binding.recyclerCoupons;
                        recyclerCoupons.setVisibility(0);
                        CouponAdapter couponAdapter = couponsFragment.couponAdapter;
                        couponAdapter.coupons = list == null ? EmptyList.INSTANCE : list;
                        couponAdapter.notifyDataSetChanged();
                    } else {
                        View recyclerCoupons = (RecyclerView) couponsFragment.binding.recyclerCoupons;
                        recyclerCoupons.setVisibility(8);
                    }
                }
                return unit;
            }
            case 3: {
                Resource resource = (Resource) obj;
                int classInit = CouponsFragment.CLASS_INIT;
                // Branches on the status's position in ResourceStatus. The first constant hides
                // loading and closes the screen. The second hides loading and shows a dialog with
                // the message. The third shows loading. Any later constant does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            couponsFragment.showLoading();
                        }
                    } else {
                        couponsFragment.hideLoading();
                        String message = resource.message;
                        if (message == null) {
                            // A null message falls back to a fixed string resource, so the dialog
                            // is never shown without text.
                            message = couponsFragment.getString(2132017446);
                        }
                        Dialogs.showDialog(couponsFragment, null, message, null, couponsFragment.getString(android.R.string.ok), null, null, 109);
                    }
                } else {
                    couponsFragment.hideLoading();
                    couponsFragment.close();
                }
                return unit;
            }
            default: {
                Result result = (Result) obj;
                int classInit = CouponsFragment.CLASS_INIT;
                // ErrorResult and CouponDismissed share the reset branch. A Result of none of the
                // three handled types throws NoWhenBranchMatchedException.
                if (!(result instanceof ErrorResult) && !(result instanceof CouponDismissed)) {
                    if (!(result instanceof Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((Button) couponsFragment.binding.btnApply).setText(couponsFragment.getString(2132018029));
                    ((AppCompatEditText) couponsFragment.binding.etCouponCode).setEnabled(false);
                    // On success the code field is locked and shows the coupon's name with an end
                    // drawable, and the adapter's selection follows the coupon's code. A null
                    // coupon leaves the field text null and passes null to updateSelection.
                    TextView codeInput = (AppCompatEditText) couponsFragment.binding.etCouponCode;
                    Coupon2 coupon = (Coupon2) ((Success) result).data;
                    codeInput.setText(coupon != null ? coupon.getName() : null);
                    ((AppCompatEditText) couponsFragment.binding.etCouponCode).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231453, 0);
                    CouponAdapter couponAdapter = couponsFragment.couponAdapter;
                    couponAdapter.updateSelection(coupon != null ? coupon.getCode() : null);
                } else {
                    ((Button) couponsFragment.binding.btnApply).setText(couponsFragment.getString(2132017225));
                    ((AppCompatEditText) couponsFragment.binding.etCouponCode).setEnabled(true);
                    ((AppCompatEditText) couponsFragment.binding.etCouponCode).setText("");
                    ((AppCompatEditText) couponsFragment.binding.etCouponCode).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    CouponAdapter couponAdapter = couponsFragment.couponAdapter;
                    // Passing null marks every coupon with a non-null code as not applicable.
                    couponAdapter.updateSelection(null);
                }
                return unit;
            }
        }
    }
}
