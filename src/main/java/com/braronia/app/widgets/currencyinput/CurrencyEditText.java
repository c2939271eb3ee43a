package com.braronia.app.widgets.currencyinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The summary step's tip field (missing): a money amount typed as text. {@link #getCleanIntValue()} is the amount in
 * cents, the unit of every amount the checkout keeps ("2.50" is 250).
 */
public class CurrencyEditText extends AppCompatEditText {
    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCleanIntValue() {
        String amount = String.valueOf(getText()).replaceAll("[^0-9.]", "");
        if (amount.isEmpty() || amount.equals(".")) return 0;
        return new java.math.BigDecimal(amount).movePointRight(2).intValue();
    }
}
