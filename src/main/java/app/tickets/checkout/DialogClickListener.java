/*
 * Handles clicks on the ticket sheet: code 0 dismisses the sheet, and any other code starts
 * loading the QR code for the sheet's ticket.
 */
package app.tickets.checkout;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.model.EventBooking;

import coroutines.CoroutineUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final TicketSheetFragment dialog;

    public DialogClickListener(TicketSheetFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TicketSheetFragment dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                TicketCheckoutViewModel viewModel = dialog.getCheckoutViewModel();
                EventBooking ticket = dialog.ticket;
                String code = ticket.getUuid();
                // The ticket must be set before the click, because its uuid is read directly.
                // Launching in the view model's scope cancels the load when that view model is
                // cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadQrCodeCoroutine(viewModel, code, null), 3);
                return;
        }
    }
}
