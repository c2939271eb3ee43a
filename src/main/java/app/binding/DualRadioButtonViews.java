/*
 * Stores two MaterialRadioButtons and an int variant chosen by the caller in final fields; this
 * code does nothing further with them.
 */
package app.binding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DualRadioButtonViews {
    public DualRadioButtonViews(MaterialRadioButton shadowCheck, MaterialRadioButton shadowAuto, int i) {
      this.variant = i;
      this.leftOption = shadowCheck;
      this.rightOption = shadowAuto;
    }

    public final int variant;

    public final MaterialRadioButton leftOption;

    public final MaterialRadioButton rightOption;
  }
