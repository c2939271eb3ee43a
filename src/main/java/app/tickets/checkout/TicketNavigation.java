package app.tickets.checkout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The ticket sheet's pages' top bar back (CheckoutClickListener's other kinds): the page before. */
public final class TicketNavigation {
    private TicketNavigation() {
    }

    public static void handle(Fragment screen) {
        NavHostFragment.findNavController(screen).popBackStack();
    }
}
