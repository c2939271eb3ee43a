package app.binding;

import android.widget.TextView;

public final class DualTextViews {
    public DualTextViews(TextView menuItem, TextView itemValue, int i) {
      this.leftText = menuItem;
      this.rightText = itemValue;
    }

    public final TextView leftText;

    public final TextView rightText;
  }
