/*
 * Handles the gift-card form's buttons. Mode 0 checks the card number and security code in turn
 * and reports only the first failure on its layout. When both pass, it starts GiftCardCoroutine on
 * the account view model. Modes 1 and any other value both close the fragment.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.v0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment;
import com.braronia.app.widgets.CardEditText;

import app.binding.OtpFormBinding;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutGiftCardInfoFragment fragment;

    public GiftCardInfoClickListener(CheckoutGiftCardInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
    public final void onClick(View it) {
       switch (this.mode) {
            case 0:
    int FLAG_NONE = CheckoutGiftCardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CheckoutGiftCardInfoFragment) fragment, "this$0");
    OtpFormBinding otpFormBinding = ((CheckoutGiftCardInfoFragment) fragment).binding;
    Intrinsics.checkNotNull(otpFormBinding);
    // Both values are read as plain strings, so the length checks count every character typed.
    String cardNumber = String.valueOf(((CardEditText) otpFormBinding.rightLayout).getText());
    OtpFormBinding otpFormBinding2 = ((CheckoutGiftCardInfoFragment) fragment).binding;
    Intrinsics.checkNotNull(otpFormBinding2);
    String securityCode = String.valueOf(((TextInputEditText) otpFormBinding2.countView).getText());
    // A card number is accepted at 6 to 19 characters and a security code at 4 to 8. For example,
    // "12345" fails with card_number_is_not_valid, while a 16-character number with code "1234"
    // passes. The security code is checked only after the number passes.
    if (cardNumber.length() == 0) {
        OtpFormBinding otpFormBinding3 = ((CheckoutGiftCardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(otpFormBinding3);
        ((TextInputLayout) otpFormBinding3.otpView).setError(((CheckoutGiftCardInfoFragment) fragment).getString(R.string.please_enter_card_number_first));
    } else if (cardNumber.length() < 6 || cardNumber.length() >= 20) {
        OtpFormBinding otpFormBinding4 = ((CheckoutGiftCardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(otpFormBinding4);
        ((TextInputLayout) otpFormBinding4.otpView).setError(((CheckoutGiftCardInfoFragment) fragment).getString(R.string.card_number_is_not_valid));
    } else if (securityCode.length() == 0) {
        OtpFormBinding otpFormBinding5 = ((CheckoutGiftCardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(otpFormBinding5);
        ((TextInputLayout) otpFormBinding5.cardContainer).setError(((CheckoutGiftCardInfoFragment) fragment).getString(R.string.please_enter_card_security_code_first));
    } else if (securityCode.length() < 4 || securityCode.length() >= 9) {
        OtpFormBinding otpFormBinding6 = ((CheckoutGiftCardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(otpFormBinding6);
        ((TextInputLayout) otpFormBinding6.cardContainer).setError(((CheckoutGiftCardInfoFragment) fragment).getString(R.string.card_security_code_is_not_valid));
    } else {
        // The view model comes from the fragment's delegate, and its scope runs the coroutine.
        AccountViewModel accountViewModel = (AccountViewModel) ((CheckoutGiftCardInfoFragment) fragment).viewModelDelegate.getValue();
        CoroutineUtils.launch(v0_2.f(accountViewModel), null, 0, new GiftCardCoroutine(accountViewModel, cardNumber, securityCode, null), 3);
    }
    break;
        // Mode 1 and the default branch both close the fragment without reading the form.
        case 1:
    int FLAG_NONE2 = CheckoutGiftCardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CheckoutGiftCardInfoFragment) fragment, "this$0");
    ((CheckoutGiftCardInfoFragment) fragment).close();
    break;
        default:
    int FLAG_NONE3 = CheckoutGiftCardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CheckoutGiftCardInfoFragment) fragment, "this$0");
    ((CheckoutGiftCardInfoFragment) fragment).close();
    break;
    }
   }
}
