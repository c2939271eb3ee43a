package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Written new (the interface is missing): a swipe-refresh layout's refresh listener as the web pages implement it
 * (`app.articles.WebRefreshCallbacks`, `app.events.RefreshHandler`): {@link SwipeRefreshLayout.OnRefreshListener}'s `onRefresh()`.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
