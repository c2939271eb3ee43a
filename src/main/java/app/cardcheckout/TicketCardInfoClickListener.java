/*
 * Click handlers for TicketCardInfoFragment, selected by kind. Kind 0 and any kind above 2
 * navigate up, kind 1 asks the checkout view model to finish, and kind 2 submits the card form.
 * Submission checks the CardForm first. Only a valid form goes on to build an Address from the
 * address and zip fields, which is handed to the card view model in a coroutine.
 */
package app.cardcheckout;

import android.view.View;

import androidx.lifecycle.v0_2;

import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.braronia.app.R;
import com.braronia.app.core.models.Address;
import com.braronia.app.user.cards.TicketCardInfoFragment;
import com.braronia.app.widgets.AddressEditText;

import app.data.UserCardDao;
import app.tickets.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import text.StringExtensions;

public final class TicketCardInfoClickListener implements View.OnClickListener {

    public final TicketCardInfoFragment fragment;
    public final int kind;

    public TicketCardInfoClickListener(TicketCardInfoFragment ticketCardInfoFragment, int i) {
        this.kind = i;
        this.fragment = ticketCardInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        TicketCardInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int i = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateUp();
                return;
            case 1:
                int i2 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel.requestFinish(fragment.getViewModel());
                return;
            case 2:
                int i3 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserCardDao binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // An invalid form never reaches the view model. Instead, it reports
                // error_invalid_card through handleResult with false.
                if (((CardForm) binding.converters).isValid()) {
                    // handleResult(null, true) runs before the Address is built and the coroutine
                    // is launched, so the fragment's result state changes before submission
                    // starts.
                    fragment.handleResult((String) null, true);
                    Address address = new Address();
                    UserCardDao binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // getText may return null, and String.valueOf then yields the text null. The
                    // value is passed through StringExtensions.trim before it is stored on the
                    // Address.
                    address.setAddress(StringExtensions.trim(String.valueOf(((AddressEditText) binding2.insertUserAdapter).getText())).toString());
                    UserCardDao binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    address.setZipCode(StringExtensions.trim(String.valueOf(((PostalCodeEditText) binding3.insertCardAdapter).getText())).toString());
                    CardInfoViewModel cardViewModel = fragment.getCardViewModel();
                    // The click returns as soon as SubmitAddressCoroutine is launched, without
                    // waiting for the address to be submitted.
                    CoroutineUtils.launch(v0_2.f(cardViewModel), null, 0, new SubmitAddressCoroutine(cardViewModel, address, null), 3);
                } else {
                    fragment.handleResult(fragment.getString(R.string.error_invalid_card), false);
                }
                return;
            default:
                int i4 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateUp();
                return;
        }
    }
}
