/*
 * Draws a one-time-code field as a row of underlined slots instead of the usual edit-text look.
 * The constructor reads the slot count from a styled attribute, scales spacing, margin and stroke
 * from dp to pixels, and builds three paints copied from the text paint; each onDraw uses these
 * fields to size the slots and place one character over each line. Clicks go through an internal
 * listener that forwards to any listener set by callers and then moves the cursor to the end.
 */
package com.braronia.app.widgets;

import logging.AppLogger;
import app.styles.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.braronia.app.R;

public class OtpEditText extends AppCompatEditText {

  public final Paint emptyLinePaint;
  public final Paint filledLinePaint;
  public final Paint textPaint;
  public float spacing = 14;
  public float boxCount = 4;
  public float textBottomMargin = 8;
  public float strokeWidth = 1.2f;
  public View.OnClickListener clickListener;
  
  public OtpEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    // This local hides the field of the same name and is copied into it at the end, replacing the
    // initial 4; 6 is used when the attribute is absent.
    int boxCount = 6;
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.otpEditText, 0, 0);
    try {
      boxCount = a.getInteger(0, 6);
    } finally {
      // Recycling in finally returns the TypedArray even if reading throws.
      a.recycle();
    }

    float mWidth = context.getResources().getDisplayMetrics().density;
    // density is pixels per dp, so 1.2 at density 2.0 gives a 2.4-pixel stroke.
    strokeWidth = strokeWidth * mWidth;


    emptyLinePaint = new Paint(getPaint());
    emptyLinePaint.setStrokeWidth(strokeWidth);
    emptyLinePaint.setColor(getResources().getColor(R.color.vigas_9, null));

    filledLinePaint = new Paint(getPaint());
    filledLinePaint.setStrokeWidth(strokeWidth);
    filledLinePaint.setColor(getResources().getColor(R.color.black, null));

    textPaint = new Paint(getPaint());
    textPaint.setColor(getResources().getColor(R.color.black, null));

    // With no background, only the lines drawn in onDraw appear.
    setBackgroundResource(0);

    float multi = mWidth;
    // At density 3.0, a spacing of 14 becomes 42 pixels.
    this.spacing = spacing * multi;
    this.textBottomMargin = textBottomMargin * multi;

    this.boxCount = boxCount;
    // The superclass setter is called directly because the override below only stores the
    // listener; this lambda is the one the view actually holds.
    super.setOnClickListener(v -> {
      // Just to bring up the keyboard.
      if (clickListener != null) {
        clickListener.onClick(v);
      }
      // Keeps the cursor after the last character so typing appends to the code.
      OtpEditText.this.setSelection(getText().length());
    });
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    final int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
    float charSize;
    // Negative spacing makes each gap as wide as a slot, splitting the width into 2n-1 units: 600
    // pixels and 6 slots give about 54.5 each. Otherwise gaps are fixed: 600 minus 5 gaps of 42 is
    // 390, so each slot is 65.
    if (spacing < 0) {
      charSize = availableWidth / (boxCount * 2 - 1);
    } else {
      charSize = (availableWidth - (spacing * (boxCount - 1))) / boxCount;
    }

    int startX = getPaddingLeft();
    final int bottom = getHeight() - getPaddingBottom();
    AppLogger.AppLogger.log("bottom " + bottom);
    // Text Width
    final CharSequence text = getText();
    final float[] textWidths = new float[text.length()];
    getPaint().getTextWidths(getText(), 0, text.length(), textWidths);

    for (int i = 0; i < boxCount; i++) {
      // Slots past the text get only the empty-colour line; filled slots also get their character,
      // raised above the line by textBottomMargin.
      if (getText().length() > i) {
        if (!TextUtils.isEmpty(text.subSequence(i, i + 1))) {
          canvas.drawLine(startX, bottom, startX + charSize, bottom, filledLinePaint);
        } else {
          canvas.drawLine(startX, bottom, startX + charSize, bottom, emptyLinePaint);
        }
        canvas.drawText(text, i, i + 1,
            startX + charSize / 2 - textWidths[0] / 2,
            bottom - textBottomMargin, textPaint);
      } else {
        canvas.drawLine(startX, bottom, startX + charSize, bottom, emptyLinePaint);
      }
      if (spacing < 0) {
        startX += charSize * 2;
      } else {
        startX += charSize + spacing;
      }
    }
  }

  @Override
  public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
    // No custom text-selection action mode can be installed; any caller gets this exception.
    throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    // The listener set in the constructor calls this one before moving the cursor.
    clickListener = l;
  }


}
