/*
 * Stores two MaterialTextViews and an int variant chosen by the caller in final fields; this code
 * does nothing further with them.
 */
package app.binding;

import com.google.android.material.textview.MaterialTextView;

public final class DualMaterialTextViews {
    public DualMaterialTextViews(MaterialTextView scheduleText, MaterialTextView itemValue, int i) {
      this.variant = i;
      this.primaryText = scheduleText;
      this.secondaryText = itemValue;
    }

    public final int variant;

    public final MaterialTextView primaryText;

    public final MaterialTextView secondaryText;
  }
