/*
 * Click handler that forwards its bound Item to the adapter's ItemActionListener. The type value
 * picks a switch branch, and both branches do the same forwarding. The listener is read from the
 * adapter on each click, so a listener set or cleared after binding still takes effect.
 */
package app.home2;

import android.view.View;

import com.braronia.app.core.models.Item;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final FeaturedItemsAdapter adapter;
    public final Item item;
    public final int type;

    public ItemClickListener(FeaturedItemsAdapter adapter, Item item, int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                // A null listener makes the click a no-op rather than an error, so items may be
                // bound before any listener is attached.
                ItemActionListener listener = this.adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(this.item);
                }
                return;
            }
            default: {
                int index = ListItemViewHolder.initialIndex;
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                ItemActionListener listener = this.adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(this.item);
                }
                return;
            }
        }
    }

}
