package callbacks;

import app.cardcheckout.SavedCardsAdapter;
import swipeitems.SwipeItemManager;

/** The swipe rows' manager of a merchant's saved cards (SavedCardsAdapter.listener): one card open at a time. */
public final class SavedCardsCallback extends SwipeItemManager {
    public final SavedCardsAdapter adapter;

    public SavedCardsCallback(SavedCardsAdapter adapter) {
        this.adapter = adapter;
    }
}
