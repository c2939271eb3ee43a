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

    private LiveItemsBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static LiveItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LiveItemsBinding(inflater.inflate(R.layout.fragment_live_items, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
