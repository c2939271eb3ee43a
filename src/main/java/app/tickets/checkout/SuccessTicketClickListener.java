/*
 * Click handler for a SuccessTicketFragment, whose caseIndex picks the view model signal. Index 0
 * sets successEvent to a OneTimeEvent of TRUE, and any other index sets finishRequest to a
 * OneTimeEvent of FALSE.
 */
package app.tickets.checkout;

import android.view.View;

import app.util.OneTimeEvent;
import com.braronia.app.tickets.SuccessTicketFragment;

public final class SuccessTicketClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SuccessTicketFragment fragment;

    public SuccessTicketClickListener(SuccessTicketFragment successTicketFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = successTicketFragment;
    }

    @Override
    public final void onClick(View view) {
        SuccessTicketFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                fragment.getViewModel().successEvent.setValue(new OneTimeEvent(Boolean.TRUE));
                return;
            default:
                // fragment.getNavController().t(((SuccessTicketFragmentArgs) fragment.navArgs.getValue()).getTicket(), false); // the ticket's page (getNavController().t) is lost
                fragment.getViewModel().finishRequest.setValue(new OneTimeEvent(Boolean.FALSE));
                return;
        }
    }
}
