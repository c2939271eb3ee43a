package swipeitems;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps one swipe row of an adapter open at a time (AndroidSwipeLayout's SwipeItemRecyclerMangerImpl, single mode):
 * the rows bound are remembered, and a row that opens closes the others.
 */
public class SwipeItemManager {
    public final Set<SwipeLayout> shownLayouts = new HashSet<>();

    /** Remembers the swipe row of a bound item (the item view, or the SwipeLayout inside it). */
    public void bindView(int position, View view) {
        SwipeLayout layout = view instanceof SwipeLayout ? (SwipeLayout) view : find(view);
        if (layout != null) shownLayouts.add(layout);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : shownLayouts) {
            if (shown != layout) shown.c(true, true);
        }
    }

    private static SwipeLayout find(View view) {
        if (view instanceof SwipeLayout) return (SwipeLayout) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeLayout found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
