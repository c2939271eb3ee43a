/*
 * Routes clicks on the ticket checkout cards screen by action code. Code 0 opens the new-card step
 * with the selected card and the checkout amount. Code 1 calls proceed on the fragment. Any other
 * code passes the fragment's screen to TicketNavigation.
 */
package app.tickets.checkout;

import android.view.View;

import app.cardcheckout.CardsViewModel;
import app.payment.model.SavedCard;
import com.braronia.app.tickets.TicketCheckoutCardsFragment;
import events.Event2;
import app.resource.Resource;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int action;
    public final TicketCheckoutCardsFragment fragment;

    public CheckoutClickListener(TicketCheckoutCardsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TicketCheckoutCardsFragment fragment = this.fragment;
        switch(action) {
            case 0: {
                Event2 event = (Event2)((CardsViewModel)fragment.cardsViewModel$delegate.getValue()).selectedCard.getValue();
                Resource resource;
                SavedCard card;
                // With no selection event or an empty resource, the card passed on is null, so the
                // next step starts without a preselected card.
                if (event != null && (resource = (Resource)event.content) != null) {
                    card = (SavedCard)resource.data;
                } else {
                    card = null;
                }

                // The amount comes from the fragment's navigation arguments, whose fromBundle
                // refuses to build them without it.
                long amount = ((TicketCheckoutCardsFragmentArgs)fragment.args$delegate.getValue()).getAmount();
                fragment.navigate(new NavToNewCardArgs(amount, card));
                break;
            }
            case 1:
                fragment.proceed();
                break;
            default:
                TicketNavigation.handle(fragment.requireScreen());
        }

    }
}
