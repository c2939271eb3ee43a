/*
 * Connects a swipe-to-refresh layout to the web view of a TicketWebFragment: it tells the layout
 * whether the page is scrolled down, and on a pull it shows the spinner and reloads the page.
 */
package app.events;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import app.data.DataHolderViews;
import app.refresh.RefreshListener;
import app.refresh.ScrollUpCallback;

public final class RefreshHandler implements ScrollUpCallback, RefreshListener {
    public final TicketWebFragment fragment;

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        DataHolderViews binding = this.fragment.binding;
        Objects.requireNonNull(binding);
        // A scroll offset of 10 pixels or less counts as the top, so a pull starting within that
        // band refreshes instead of scrolling the page.
        return ((WebView) binding.webView).getScrollY() > 10;
    }

    @Override
    public final void onRefresh() {
        ((SwipeRefreshLayout) this.fragment.binding.swipeRefreshLayout).setRefreshing(true);
        ((WebView) this.fragment.binding.webView).reload();
    }

    public RefreshHandler(TicketWebFragment ticketWebFragment) {
        this.fragment = ticketWebFragment;
    }
}
