package data;

import android.view.View;

/** ViewBindings.findChildViewById under the name the ticket instructions page calls: the view with the id under the root. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
