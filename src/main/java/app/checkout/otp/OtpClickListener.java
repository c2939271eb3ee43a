/*
 * Handles clicks on the checkout OTP screen for one CheckoutOTPFragment, with type choosing the
 * action. Type 0 reads the code typed into the binding's OtpEditText and launches
 * SubmitCodeCoroutine with it, type 1 launches RequestCodeCoroutine, and any other type pauses the
 * fragment's requests. Both coroutines run in the view model's scope, so their results arrive
 * through the view model.
 */
package app.checkout.otp;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.VariantBinding;

import com.braronia.app.checkout.code.CheckoutOTPFragment;
import com.braronia.app.widgets.OtpEditText;

/**
 * Click listener for the checkout OTP screen; {@code type} selects the action.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final int type;
    public final CheckoutOTPFragment fragment;

    public OtpClickListener(CheckoutOTPFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CheckoutOTPFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtpViewModel viewModel = fragment.viewModel;
                // Throws when the fragment's lateinit viewModel is still unset, before any
                // coroutine starts.
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                VariantBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // The code is read at click time, so whatever the field holds at that moment is
                // submitted.
                String code = String.valueOf(((OtpEditText) binding.secondaryView).getText());
                // Running in viewModelScope lets the call outlive the fragment's view but stops
                // when the view model is cleared.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SubmitCodeCoroutine(viewModel, code, null), 3);
                return;
            }
            case 1: {
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtpViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // No input is read here; the coroutine works from state held in the view model.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RequestCodeCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pauseRequests();
                return;
            }
        }
    }
}
