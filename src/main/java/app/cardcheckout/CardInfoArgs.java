package app.cardcheckout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.payment.model.SavedCard;

/** The ticket checkout's new card page's arguments (the nav graph's amount and card), as TicketCardInfoObserver reads them. */
public final class CardInfoArgs implements NavArgs {
    private final TicketCardInfoFragmentArgs args;

    private CardInfoArgs(TicketCardInfoFragmentArgs args) {
        this.args = args;
    }

    public static CardInfoArgs fromBundle(Bundle bundle) {
        return new CardInfoArgs(TicketCardInfoFragmentArgs.fromBundle(bundle));
    }

    public final long getAmount() {
        return args.getAmount();
    }

    public final SavedCard getCard() {
        return args.getCard();
    }
}
