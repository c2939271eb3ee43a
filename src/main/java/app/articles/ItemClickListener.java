/*
 * Routes a tap on an item row, card, action button or expand button to the ItemActionListener held
 * by the adapter. The kind given at construction by ItemAdapter.onBindViewHolder picks the
 * callback. Kinds 1, 3 and 4 pass the tapped view and the item's image string to onActionClick,
 * while 0, 2, 5 and any other value pass the whole Promotion to onItemClick. The listener is read
 * from the adapter at tap time, so a null listener makes the tap do nothing.
 */
package app.articles;

import android.view.View;

import app.model.Promotion;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set by ItemAdapter: 0, 2 and 5 for row or card taps, 6 for the card's button, and 1, 3 and 4
     * for the expand buttons of the three layouts.
     */
    public final int kind;
    public final ItemAdapter adapter;
    public final Promotion item;

    public ItemClickListener(ItemAdapter adapter, Promotion promotion, int i2) {
        this.kind = i2;
        this.adapter = adapter;
        this.item = promotion;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        Promotion promotion = this.item;
        ItemAdapter itemAdapter = this.adapter;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener = itemAdapter.listener;
                if (itemActionListener != null) {
                    itemActionListener.onItemClick(promotion);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener2 = itemAdapter.listener;
                if (itemActionListener2 != null) {
                    String image = promotion.getImage();
                    // The image string is passed on as is, without its own null check.
                    itemActionListener2.onActionClick(view, image);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener3 = itemAdapter.listener;
                if (itemActionListener3 != null) {
                    itemActionListener3.onItemClick(promotion);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener4 = itemAdapter.listener;
                if (itemActionListener4 != null) {
                    String image2 = promotion.getImage();
                    itemActionListener4.onActionClick(view, image2);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener5 = itemAdapter.listener;
                if (itemActionListener5 != null) {
                    String image3 = promotion.getImage();
                    itemActionListener5.onActionClick(view, image3);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener6 = itemAdapter.listener;
                if (itemActionListener6 != null) {
                    itemActionListener6.onItemClick(promotion);
                    return;
                }
                return;
            // Kind 6 and any unlisted value report the whole item.
            default:
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                ItemActionListener itemActionListener7 = itemAdapter.listener;
                if (itemActionListener7 != null) {
                    itemActionListener7.onItemClick(promotion);
                    return;
                }
                return;
        }
    }
}
