/*
 * Clears an error on the gift-card form once the watched text changes. Mode 0 clears the otpView
 * layout, where GiftCardInfoClickListener puts card-number errors. Other modes clear
 * cardContainer, where it puts security-code errors.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment;

import app.binding.OtpFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardErrorClearWatcher implements TextWatcher {
    public final int mode;
    public final CheckoutGiftCardInfoFragment fragment;

    public GiftCardErrorClearWatcher(CheckoutGiftCardInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
    public final void afterTextChanged(final Editable s) {
        switch (mode) {
            case 0:

    // Runs after every edit, so any change to the text removes the error, even if the text is
    // still invalid.
    final OtpFormBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    ((TextInputLayout) binding.otpView).setError((CharSequence) null);
break;
            default:

    final OtpFormBinding binding2 = fragment.binding;
    Intrinsics.checkNotNull(binding2);
    ((TextInputLayout) binding2.cardContainer).setError((CharSequence) null);
break;
        }
    }

   /**
    * Only afterTextChanged acts; the other two callbacks do nothing.
    */
   @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

   @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
}
