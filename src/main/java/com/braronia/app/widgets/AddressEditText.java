/*
 * Address field built on the card form's error-aware edit text, using a postal-address input type
 * and counting as valid when it is optional or non-empty.
 */
package com.braronia.app.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.braintreepayments.cardform.view.ErrorEditText;

public class AddressEditText extends ErrorEditText
{


    public AddressEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    }

    @Override
    public final boolean isValid() {
        // Any character counts, so even one space passes.
        if (isOptional() || getText().toString().length() > 0) {
            return true;
        }

      return false;
    }

}
