/*
 * Callbacks the event-list holders and click listeners invoke through ItemListAdapter's listener
 * field.
 */
package app.events;



import android.view.View;

import app.model.Event2;

public interface ItemActionListener {
    void onBuyClicked(Event2 item);

    void onCopyClicked(View view, String image);

    void onItemClicked(Event2 item);

    void onTimerFinished();
}
