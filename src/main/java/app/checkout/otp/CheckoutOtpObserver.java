/*
 * Reacts to values pushed to one CheckoutOTPFragment, with the constructor's type picking the
 * branch. Types 0 and 1 take a Resource and switch on its status ordinal; types 2 and above take a
 * String. Status 0 of type 0 shows any message carried in the data, posts an Event(TRUE) to the
 * view model's otpVerified and pauses requests, while status 0 of type 1 restarts the view model's
 * timer. Type 2 toggles between a message text and the footer, and any other type clears the
 * error. Every branch returns Unit.
 */
package app.checkout.otp;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.VariantBinding;

import com.braronia.app.checkout.code.CheckoutOTPFragment;

import app.event.Event;

import kotlin.Unit;

import app.resource.Resource;

import app.util2.AppUtils;

/**
 * Observer for the checkout OTP screen; {@code type} selects which result it handles.
 */
public final class CheckoutOtpObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 expect a Resource argument, 2 and above a String; a mismatch fails at the cast.
     */
    public final int type;
    public final CheckoutOTPFragment fragment;

    public CheckoutOtpObserver(CheckoutOTPFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        CheckoutOTPFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Resource resource = (Resource) arg;
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
                // Ordinal 0 goes to the else branch, 1 refreshes and shows the error message, 2
                // clears state, and any other ordinal does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.refresh();
                        fragment.showError(resource.message);
                    } else if (ordinal == 2) {
                        fragment.clearState();
                    }
                } else {
                    fragment.refresh();
                    // The data is cast to String and shown in a snackbar only when non-empty; the
                    // verified event is posted either way.
                    String message = (String) resource.data;
                    if (AppUtils.isNonEmpty(message)) {
                        fragment.showSnackbarMessage(message);
                    }
                    fragment.getViewModel().otpVerified.i(new Event(Boolean.TRUE));
                    // Pausing runs after the event is posted, so observers of otpVerified see it
                    // first.
                    fragment.pauseRequests();
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) arg;
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.refresh();
                        // Unlike type 0, this error message goes to a snackbar instead of
                        // showError.
                        fragment.showSnackbarMessage(resource.message);
                    } else if (ordinal == 2) {
                        fragment.clearState();
                    }
                } else {
                    fragment.refresh();
                    OtpViewModel viewModel = fragment.viewModel;
                    // Throws when the fragment's lateinit viewModel has not been assigned yet.
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The countdown is restarted only once the resend result arrives with ordinal
                    // 0.
                    viewModel.timer.start();
                }
                return unit;
            }
            case 2: {
                String text = (String) arg;
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Non-empty text hides the footer (8 is GONE) and shows the text view with that
                // text; null or empty text shows the footer again and hides the text view, leaving
                // its old text in place.
                if (AppUtils.isNonEmpty(text)) {
                    VariantBinding binding = fragment.binding;
                    // Fails if the fragment's binding has already been cleared.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((LinearLayout) binding.footerView).setVisibility(8);
                    VariantBinding messageBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(messageBinding);
                    ((TextView) messageBinding.pagerView).setVisibility(0);
                    VariantBinding textBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textBinding);
                    ((TextView) textBinding.pagerView).setText(text);
                } else {
                    VariantBinding binding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((LinearLayout) binding.footerView).setVisibility(0);
                    VariantBinding messageBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(messageBinding);
                    ((TextView) messageBinding.pagerView).setVisibility(8);
                }
                return unit;
            }
            default: {
                String text = (String) arg;
                int defaultValue = CheckoutOTPFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The argument must be non-null, yet its value is ignored; showError(null) clears
                // the shown error.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                fragment.showError(null);
                return unit;
            }
        }
    }
}
