package app.ui;

import android.view.View;

/**
 * The binding of a small layout (not in the sources): R8 merged several generated bindings into this class, each made
 * with its root, four views and a kind. MultiLayoutViews and ListStateViews only hand it on; CategoryAdapter makes it
 * for the text-only category row (kind 12) and reads its views under the names below.
 */
public final class LiveItemsBinding {
    public final int kind;
    public final View root;
    /** The second view (UpdateFragment's continue button). */
    public final View actionView;
    public final View tvAvailable, tvDescription, tvName;
    /** The reward row's views (RewardsAdapter makes it, kind 16: action button, icon, title). */
    public final View btnAction, mainView, title;

    public LiveItemsBinding(View root, View content, View tvAvailable, View tvDescription, View tvName, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionView = content;
        this.tvAvailable = tvAvailable;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.btnAction = tvAvailable;
        this.mainView = tvDescription;
        this.title = tvName;
    }

    public View getRoot() {
        return root;
    }

    /** The sheet's top bar (FormScreenBinding.inflatePeople makes it: back, title, close), under the names its page reads. */
    public View getBtnBack() {
        return tvAvailable;
    }

    public View getActionText() {
        return tvDescription;
    }

    public View getCloseButton() {
        return tvName;
    }

    /** The same top bar under the names the ticket checkout's pages read (close, title). */
    public View getBtnClose() {
        return tvName;
    }

    public android.widget.TextView getTvTitle() {
        return (android.widget.TextView) tvDescription;
    }
}
