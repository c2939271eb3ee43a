/*
 * One click listener serves several buttons on the checkout card info screen, and the action code
 * given at construction decides what a click does. Code 1 opens the add-card screen. Code 2 checks
 * the card form; when it is valid, it builds an address from the street and postal code fields and
 * starts a coroutine with the view model. When the form is invalid, it shows an invalid-card
 * message instead. Code 0 and every other code go back.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.v0_2;

import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CheckoutCardInfoFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.widgets.AddressEditText;

import app.binding.CheckoutCardInfoBinding;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseBottomSheetFragment;
import kotlin.text.StringsKt;

public final class CardInfoClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Code 0 and any value other than 1 or 2 both go back, so a new
     * button needs its own case.
     */
    public final int action;

    public final CheckoutCardInfoFragment fragment;

    public CardInfoClickListener(CheckoutCardInfoFragment checkoutCardInfoFragment, int action) {
        this.action = action;
        this.fragment = checkoutCardInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CheckoutCardInfoFragment checkoutCardInfoFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = CheckoutCardInfoFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardInfoFragment, "this$0");
                checkoutCardInfoFragment.goBack();
                return;
            }
            case 1: {
                int flag = CheckoutCardInfoFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardInfoFragment, "this$0");
                // Opens the add-card destination with an empty argument bundle and no navigation
                // options.
                com.bumptech.glide.d_2.g(checkoutCardInfoFragment).navigate(R.id.action_checkoutCardInfoFragment_to_addCardFragment, new Bundle(), null);
                return;
            }
            case 2: {
                int flag = CheckoutCardInfoFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardInfoFragment, "this$0");
                CheckoutCardInfoBinding checkoutCardInfoBinding = checkoutCardInfoFragment.binding;
                Intrinsics.checkNotNull(checkoutCardInfoBinding);
                // Only a valid form reaches the view model. An invalid one skips building the
                // address and falls through to the message below.
                if (((CardForm) checkoutCardInfoBinding.cardForm).isValid()) {
                    Address address = new Address();
                    CheckoutCardInfoBinding checkoutCardInfoBinding2 = checkoutCardInfoFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding2);
                    // Leading and trailing whitespace is trimmed, so an entry of "  12 Main St "
                    // is stored as "12 Main St"; the postal code below is trimmed the same way.
                    address.setAddress(StringsKt.trim(String.valueOf(((AddressEditText) checkoutCardInfoBinding2.addressEdit).getText())).toString());
                    CheckoutCardInfoBinding checkoutCardInfoBinding3 = checkoutCardInfoFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding3);
                    address.setZipCode(StringsKt.trim(String.valueOf(((PostalCodeEditText) checkoutCardInfoBinding3.postalCodeEdit).getText())).toString());
                    // The view model is a late-set field. If it was never assigned, the branch
                    // below reports the uninitialized property instead of launching.
                    AccountViewModel refreshLocationTask = checkoutCardInfoFragment.viewModel;
                    if (refreshLocationTask != null) {
                        // The address goes to a coroutine started with the view model, and onClick
                        // returns right after starting it without waiting for a result.
                        CoroutineUtils.launch(v0_2.f(refreshLocationTask), null, 0, new AddressCoroutine(refreshLocationTask, address, null), 3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Reached only when the form is invalid. It shows the invalid-card string together
                // with the second string resource through the base bottom-sheet helper.
                BaseBottomSheetFragment.launchAction$default(checkoutCardInfoFragment, checkoutCardInfoFragment.getString(R.string.invalid_card), checkoutCardInfoFragment.getString(R.string.no_action_entered), null, null, null, null, 124);
                return;
            }
            default: {
                int flag = CheckoutCardInfoFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardInfoFragment, "this$0");
                checkoutCardInfoFragment.goBack();
                return;
            }
        }
    }
}
