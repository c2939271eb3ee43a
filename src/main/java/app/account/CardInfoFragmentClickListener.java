/*
 * Handles two buttons on the card form screen. Mode 0 builds an Address from the address and
 * postal-code fields and starts AddressCoroutine, but only when the card form is valid; otherwise
 * it shows an error dialog. Any other mode navigates to the address screen.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.v0_2;
import androidx.navigation.ActionOnlyNavDirections;

import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CardInfoFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.widgets.AddressEditText;

import app.base.BaseFragment;
import app.binding.CheckoutCardInfoBinding;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final CardInfoFragment fragment;

    public CardInfoFragmentClickListener(CardInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
    public final void onClick(View it) {
       switch (this.mode) {
            case 0:
    final int FLAG_NONE = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    final CheckoutCardInfoBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    // Validity is judged by the CardForm alone; the address text is copied without any check.
    if (((CardForm) binding.cardForm).isValid()) {
        final Address address = new Address();
        final CheckoutCardInfoBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // String.valueOf turns a null text into the string "null" rather than throwing.
        address.setAddress(String.valueOf(((AddressEditText) binding2.addressEditText).getText()));
        final CheckoutCardInfoBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        address.setZipCode(String.valueOf(((PostalCodeEditText) binding3.postalCodeEditText).getText()));
        final AccountViewModel viewModel = fragment.getViewModel();
        // The coroutine receives the view model and the new address, with a null continuation.
        CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new AddressCoroutine(viewModel, address, null), 3);
    } else {
        CardInfoFragment cardInfoFragment = fragment;
        BaseFragment.showErrorDialog$default(cardInfoFragment, cardInfoFragment.getString(R.string.invalid_form), cardInfoFragment.getString(R.string.one_or_more_fields_have_an_error), null, null, null, null, null, null, 252);
    }
    break;
            default:
    final int FLAG_NONE2 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The direction carries no arguments.
    fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_card_form_to_address));
    break;
    }
   }
}
