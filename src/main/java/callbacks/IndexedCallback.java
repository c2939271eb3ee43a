package callbacks;

import app.adapter.RetryAction;
import app.notifications.NotificationLoadStateAdapter;
import app.notifications.NotificationsAdapter;
import app.order.checkout.OrderListAdapter;
import kotlin.Unit;

/**
 * The load-state rows' retry (NotificationLoadStateAdapter), kinds 21 and 24 of the merged app.callbacks.ProviderThunk
 * (left out): the notifications' (21) or the orders' (24) list loads again.
 */
public final class IndexedCallback implements RetryAction {
    public final Object receiver;
    public final int kind;

    public IndexedCallback(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NotificationLoadStateAdapter adapter = (NotificationLoadStateAdapter) this.receiver;
        if (this.kind == 21) {
            ((NotificationsAdapter) adapter.adapter).refresh();
        } else {
            ((OrderListAdapter) adapter.adapter).refresh();
        }
        return Unit.INSTANCE;
    }
}
