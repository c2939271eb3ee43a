/*
 * Holds the compact cart row's views, all handed in by the caller; nothing here inflates or looks
 * them up, the constructor only stores them and b gives back the root LinearLayoutCompat.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/** The compact cart row's views (CartAdapter kind 1); the app's binding class, placed here by the build, is missing. */
public final class ItemSummaryBinding {
    public final LinearLayoutCompat root;
    public final ShapeableImageView itemImg;
    public final LinearLayout layoutItem;
    public final TextView tvModifiers;
    public final TextView tvName;
    public final TextView tvPrice;
    public final View viewSeparator;

    public ItemSummaryBinding(LinearLayoutCompat root, ShapeableImageView itemImg, LinearLayout layoutItem, TextView tvModifiers,
                              TextView tvName, TextView tvPrice, View viewSeparator) {
        this.root = root;
        this.itemImg = itemImg;
        this.layoutItem = layoutItem;
        this.tvModifiers = tvModifiers;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.viewSeparator = viewSeparator;
    }

    /**
     * b returns the same object as the public root field, so either can be used where the row's
     * top-level view is needed.
     */
    public final LinearLayoutCompat b() {
        return this.root;
    }
}
