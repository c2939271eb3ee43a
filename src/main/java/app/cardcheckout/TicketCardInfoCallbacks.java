/*
 * Forwards card-form events for TicketCardInfoFragment. onSubmit validates the CardForm held in
 * the fragment's binding, and onResult only checks that the fragment reference is non-null.
 */
package app.cardcheckout;

import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.user.cards.TicketCardInfoFragment;

import app.data.UserCardDao;
import kotlin.jvm.internal.Intrinsics;
import formdata.FormResult;
import formevents.FormSubmitListener;
import formresults.ResultCallback;

public final class TicketCardInfoCallbacks implements FormSubmitListener, ResultCallback {

    public final TicketCardInfoFragment fragment;

    public TicketCardInfoCallbacks(TicketCardInfoFragment ticketCardInfoFragment) {
        this.fragment = ticketCardInfoFragment;
    }

    @Override
    public final void onSubmit() {
        int i = TicketCardInfoFragment.DEFAULT_STATE;
        TicketCardInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserCardDao binding = fragment.binding;
        // A null binding fails this check with NullPointerException, so submits must arrive while
        // the fragment's binding is set.
        Intrinsics.checkNotNull(binding);
        ((CardForm) binding.converters).validate();
    }

    @Override
    public final void onResult(FormResult result) {
        int i = TicketCardInfoFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    }
}
