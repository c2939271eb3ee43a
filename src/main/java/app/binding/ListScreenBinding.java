/*
 * Binds a list screen's root RelativeLayout, a MaterialButton, a LinearLayout, a NestedScrollView,
 * a RecyclerView and a TextView. inflate looks the five children up by numeric ID with plain
 * findViewById, so an absent view leaves its field null instead of throwing. getRoot hands back
 * the RelativeLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding {

    public final RelativeLayout rootView;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ListScreenBinding(
            RelativeLayout rootView,
            MaterialButton actionButton,
            LinearLayout contentLayout,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            TextView titleView,
            int variant) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates the list screen (layout list_screen) and binds its views, as AddressesFragment does. */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // If attach is true and parent is non-null, the returned view is parent, which the next
        // line then casts as the root.
        android.view.View view = inflater.inflate(com.braronia.app.R.layout.list_screen, parent, attach);
        // findViewById's generic return is inferred to each parameter's type, so a view of another
        // type under that ID fails with ClassCastException at this call.
        return new ListScreenBinding((RelativeLayout) view, view.findViewById(2131362124), view.findViewById(2131362588),
                view.findViewById(2131362611), view.findViewById(2131363015), view.findViewById(2131363360), 0);
    }
}
