package app.refresh;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Written new (the interface is missing): a swipe-refresh layout's scroll-up check as the web pages implement it
 * (`app.articles.WebRefreshCallbacks`, `app.events.RefreshHandler`), on the layout alone; the layout asks it
 * through {@link SwipeRefreshLayout.OnChildScrollUpCallback}, whose child view the check doesn't need.
 */
public interface ScrollUpCallback extends SwipeRefreshLayout.OnChildScrollUpCallback {
    boolean canChildScrollUp(SwipeRefreshLayout parent);

    @Override
    default boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return canChildScrollUp(parent);
    }
}
