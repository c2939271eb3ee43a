/*
 * Holds the views of one inflated layout in either of two forms. The inflate form is the search
 * page's: it finds the list, loading and empty views by id. The public constructor wraps views a
 * caller has already found, leaves those three views null and keeps kind as given.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braronia.app.R;

/** The binding of the search page's layout (fragment_live_items.xml; the generated class is missing). */
public final class LiveItemsBinding {
    public final View root;
    public final View recyclerView;
    public final View loadingView;
    public final View emptyView;

    /** The points redeem page's views (LastStepFragment, layout fragment_points): its button, its field, its two texts. */
    public final View layoutRoot;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    public final int kind;

    /**
     * Root also serves as layoutRoot, and the three search views stay null in this form.
     */
    public LiveItemsBinding(View root, View firstChild, View secondChild, View thirdChild, View fourthChild, int kind) {
        this.root = root;
        this.layoutRoot = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.kind = kind;
        this.recyclerView = null;
        this.loadingView = null;
        this.emptyView = null;
    }

    /**
     * findViewById returns null for an id the layout lacks, so any of the three search views may
     * be null; kind is always 0 here.
     */
    private LiveItemsBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.layoutRoot = root;
        this.firstChild = null;
        this.secondChild = null;
        this.thirdChild = null;
        this.fourthChild = null;
        this.kind = 0;
    }

    public static LiveItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LiveItemsBinding(inflater.inflate(R.layout.fragment_live_items, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
