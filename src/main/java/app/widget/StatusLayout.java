/*
 * FrameLayout that shows a state code by swapping its own background and a bar's color. It shows
 * text either literally or, in placeholder mode, as an empty or filled background on the text
 * view. The views, resource IDs and colors are public fields this class never sets, so a caller
 * must assign them before setText or setViewState. Until then a null view is skipped and the 0
 * defaults apply.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLayout extends FrameLayout {

    /**
     * When true, setText hides the text and shows only whether it was empty.
     */
    public boolean placeholderMode;
    public View stateBar;
    public TextView textView;
    public int state2Drawable;
    public int emptyBackground;
    public int state1Drawable;
    public int filledBackground;
    public int state0Drawable;
    public int stateMinus1Drawable;
    public int state0Color;
    public int state1Color;
    public int state2Color;
    public int stateMinus1Color;

    /**
     * Throws on a null value through the Kotlin null check; a null textView makes every branch a
     * no-op.
     */
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        if (!placeholderMode) {
            if (textView != null) textView.setText(value);
        } else {
            // In placeholder mode the text is hidden and only the background shows whether it is filled.
            if (textView != null) textView.setText("");
            // Only the exact empty string counts as empty; a space or any other text gives
            // filledBackground.
            if (Intrinsics.areEqual(value, "")) {
                View v = textView;
                if (v != null) v.setBackgroundResource(emptyBackground);
            } else {
                View v = textView;
                if (v != null) v.setBackgroundResource(filledBackground);
            }
        }
    }

    /**
     * Accepts -1 to 2 and ignores any other code; for example, 1 colors the bar with state1Color
     * and sets state1Drawable as this layout's background. The background is set even when
     * stateBar is null.
     */
    public final void setViewState(int i) {
        switch (i) {
            case -1:
                if (stateBar != null) stateBar.setBackgroundColor(stateMinus1Color);
                setBackgroundResource(stateMinus1Drawable);
                break;
            case 0:
                if (stateBar != null) stateBar.setBackgroundColor(state0Color);
                setBackgroundResource(state0Drawable);
                break;
            case 1:
                if (stateBar != null) stateBar.setBackgroundColor(state1Color);
                setBackgroundResource(state1Drawable);
                break;
            case 2:
                if (stateBar != null) stateBar.setBackgroundColor(state2Color);
                setBackgroundResource(state2Drawable);
                break;
            default:
                return;
        }

    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
