package app.data;

import android.view.View;
import android.view.ViewGroup;

/** Finds the views that a layout's binding holds, among the children of its root. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with {@code id} under one of the children of {@code rootView}, or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
