package com.braronia.app.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import app.form.FormEditText;

public class AddressEditText extends FormEditText
{


    public AddressEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    }

    @Override
    public final boolean isFilled() {
        if (filled || getText().toString().length() > 0) {
            return true;
        }

      return false;
    }

}
