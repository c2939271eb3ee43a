/*
 * Handles two buttons of the coupons screen, chosen by kind. Any nonzero kind closes the fragment,
 * while kind 0 is the apply/remove toggle. When the code field is enabled, kind 0 reads the typed
 * code and either posts an error event for an empty code or launches ApplyCouponContinuation. When
 * the field is disabled, it resets the field and the button, then launches
 * RemoveCouponContinuation.
 */
package app.subscriptions;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.coupon.CouponsFragment;

import coroutines.CoroutineUtils;
import app.event.Event;
import app.resource.Resource;
import app.resource.ResourceStatus;

public final class CouponsActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CouponsFragment fragment;

    public CouponsActionClickListener(CouponsFragment couponsFragment, int i) {
        this.kind = i;
        this.fragment = couponsFragment;
    }

    @Override
    public final void onClick(View view) {
        CouponsFragment couponsFragment = this.fragment;
        if (this.kind != 0) {
            int classInit = CouponsFragment.CLASS_INIT;
            couponsFragment.close();
        } else {
            int classInit = CouponsFragment.CLASS_INIT;
            // The field's enabled state serves as the mode flag. CouponsStateObserver disables it
            // after a successful Result and re-enables it on an error or a dismissal.
            if (((AppCompatEditText) couponsFragment.binding.etCouponCode).isEnabled()) {
                SubscriptionViewModel viewModel = couponsFragment.viewModel;
                String code = String.valueOf(((AppCompatEditText) couponsFragment.binding.etCouponCode).getText());
                // An empty code is rejected here with an ERROR Resource wrapped in an Event, and
                // no coroutine is launched.
                if (code.length() == 0) {
                    MutableLiveData redeemResult = viewModel.redeemResult;
                    String string = viewModel.getContext().getString(2132017460);
                    Resource resource = new Resource(ResourceStatus.ERROR, null, string);
                    redeemResult.setValue(new Event(resource));
                } else {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ApplyCouponContinuation(viewModel, code, null), 3);
                }
            } else {
                ((AppCompatEditText) couponsFragment.binding.etCouponCode).setText("");
                ((AppCompatEditText) couponsFragment.binding.etCouponCode).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                ((AppCompatEditText) couponsFragment.binding.etCouponCode).setEnabled(true);
                ((Button) couponsFragment.binding.btnApply).setText(couponsFragment.getString(2132017225));
                // The UI is reset before the removal coroutine starts, so the field is editable
                // again while the removal is still running.
                SubscriptionViewModel viewModel = couponsFragment.viewModel;
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RemoveCouponContinuation(viewModel, null), 3);
            }
        }
    }
}
