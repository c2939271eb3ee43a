/*
 * Click handler shared by three controls of the instructions screen, chosen by index. Index 0
 * sends the typed text to the checkout view model and navigates up, index 1 only navigates up, and
 * any other index runs CheckoutViewModel.submit.
 */
package app.tickets.checkout;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import checks.Checks;
import com.braronia.app.tickets.TicketInstructionsFragment;
import app.data.DataHolderViews;

public final class InstructionsClickListener implements View.OnClickListener {
    public final int index;
    public final TicketInstructionsFragment fragment;

    public InstructionsClickListener(TicketInstructionsFragment ticketInstructionsFragment, int index) {
        this.index = index;
        this.fragment = ticketInstructionsFragment;
    }

    @Override
    public final void onClick(View view) {
        TicketInstructionsFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                CheckoutViewModel viewModel = fragment.getViewModel();
                DataHolderViews binding = fragment.binding;
                // The binding is read at click time, so clicks must arrive while the fragment's
                // view binding is set.
                Checks.checkNotNull(binding);
                viewModel.sendMessage(String.valueOf(((AppCompatEditText) binding.input).getText()));
                fragment.navigateUp();
                return;
            }
            case 1: {
                fragment.navigateUp();
                return;
            }
            default: {
                CheckoutViewModel.submit(fragment.getViewModel());
                return;
            }
        }
    }
}
