/*
 * Wraps two TextViews; root and leftText both refer to the first argument, and the int argument is
 * not stored.
 */
package app.binding;

import android.widget.TextView;

public final class DualTextViews {
    public DualTextViews(TextView menuItem, TextView itemValue, int i) {
      this.leftText = menuItem;
      this.root = menuItem;
      this.rightText = itemValue;
    }

    /** The row itself (AddressItemViewHolder's item view). */
    public final TextView root;

    public final TextView leftText;

    public final TextView rightText;
  }
