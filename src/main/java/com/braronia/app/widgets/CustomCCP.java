/*
 * Country code picker that restyles its selected-country label once, at construction: the app's
 * regular font, no extra font padding, and an ellipsis at the end when the name is too long.
 */
package com.braronia.app.widgets;

import app.res.TypefaceHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.braronia.app.R;

import com.hbb20.CountryCodePicker;

public final class CustomCCP extends CountryCodePicker {

    public CustomCCP(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = TypefaceHelper.getFont(getContext(), R.font.regular);
        getTextView_selectedCountry().setTypeface(typeface);
        // Removing font padding drops the extra space above and below the glyphs.
        getTextView_selectedCountry().setIncludeFontPadding(false);
        getTextView_selectedCountry().setEllipsize(TextUtils.TruncateAt.END);
    }

}
