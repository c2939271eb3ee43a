/*
 * Single click handler shared by the event-list holders: each instance carries an item, the
 * adapter and an event type code, and onClick routes the code to one ItemActionListener callback.
 * The listener is read from the adapter only when the click happens, and a null listener turns the
 * click into a no-op.
 */
package app.events;

import android.view.View;

import app.model.Event2;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    /**
     * Codes in use: 0 for the expand image, 1, 4 and 6 for row clicks in TypedItemHolder, 2 and 5
     * for buy buttons, 3 for the ButtonItemHolder row, and 7 for the action button of viewType 2
     * holders.
     */
    public final int eventType;
    public final Event2 item;

    public ItemClickListener(ItemListAdapter adapter, Event2 item, int eventType) {
        this.eventType = eventType;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int eventType = this.eventType;
        Event2 item = this.item;
        ItemListAdapter adapter = this.adapter;
        switch (eventType) {
            // Code 0 is the only branch that passes the clicked view and the item's image instead
            // of the item itself.
            case 0: {
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onCopyClicked(view, item.getImage());
                }
                return;
            }
            case 1: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                return;
            }
            // Codes 2 and 5 both go to onBuyClicked; they differ only in which holder layout set
            // them.
            case 2: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onBuyClicked(item);
                }
                return;
            }
            case 3: {
                int defaultViewType = ButtonItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                return;
            }
            case 4: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                return;
            }
            case 5: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onBuyClicked(item);
                }
                return;
            }
            case 6: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                return;
            }
            // Any unlisted code, including 7, falls here and is treated as a plain item click.
            default: {
                int defaultViewType = TypedItemHolder.DEFAULT_VIEW_TYPE;
                ItemActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                return;
            }
        }
    }
}
