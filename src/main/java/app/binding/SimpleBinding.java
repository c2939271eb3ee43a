package app.binding;

import android.view.View;

/** The binding of the menus sheet (MenuFragment, layout bottom_sheet_menu): its root and the list. The class is missing. */
public final class SimpleBinding {

    public final View root;
    public final View content;

    public SimpleBinding(View root, View content) {
        this.root = root;
        this.content = content;
    }
}
