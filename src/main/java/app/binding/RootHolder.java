/*
 * Keeps one LinearLayout, set once at construction, and returns it from getRoot.
 */
package app.binding;

import android.widget.LinearLayout;

public final class RootHolder {

    public final LinearLayout layout;

    public RootHolder(LinearLayout layout, int variant) {
        this.layout = layout;
    }

    public final LinearLayout getRoot() {
        return this.layout;
    }
}
