/*
 * Bridges TextWatcher to a Kotlin function: after each edit the full text is passed to the
 * listener as a String, while the before and during callbacks do nothing.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Function1 listener;

    public TextChangeWatcher(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both kinds behave the same; a null Editable reaches the listener as the string "null".
        switch (kind) {
            case 0:
                this.listener.invoke(String.valueOf(editable));
                return;
            default:
                this.listener.invoke(String.valueOf(editable));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
