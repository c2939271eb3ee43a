/*
 * Supplies a ViewModelFactory for the ticket checkout fragment when asked. The factory is built
 * from the application of the fragment's activity, with code 8 when variant is 0 and code 3
 * otherwise.
 */
package app.tickets.checkout;

import android.app.Application;

import com.braronia.app.tickets.TicketCheckoutFragment;

import app.viewmodel.ViewModelFactory;
import kotlin.jvm.functions.Function0;

public final class TicketCheckoutViewModelFactory implements Function0 {
    public final int variant;
    public final TicketCheckoutFragment fragment;

    public TicketCheckoutViewModelFactory(TicketCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            TicketCheckoutFragment fragment = this.fragment;
            // requireActivity throws if the fragment is not attached, so invoke must run only
            // while it is attached.
            Application application = fragment.requireActivity().getApplication();
            return new ViewModelFactory(application, 3);
        } else {
            TicketCheckoutFragment fragment = this.fragment;
            Application application = fragment.requireActivity().getApplication();
            return new ViewModelFactory(application, 8);
        }
    }
}
