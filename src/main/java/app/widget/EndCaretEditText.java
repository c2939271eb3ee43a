/*
 * EditText subclass that moves any caret or selection change to the end of its text.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class EndCaretEditText extends AppCompatEditText {

    // Keeps the caret pinned to the end of the text.
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();

        // Only an end-to-end selection reaches super; setSelection triggers this callback again
        // with both ends at the length, which then takes that branch, so the redirect does not
        // repeat.
        if (text == null || (selStart == text.length() && selEnd == text.length())) {
            super.onSelectionChanged(selStart, selEnd);
        } else {
            setSelection(text.length(), text.length());
        }

    }

    public EndCaretEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
