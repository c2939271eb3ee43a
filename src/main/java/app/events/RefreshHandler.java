/*
 * Ties a swipe-to-refresh gesture to the fragment's web view, so a pull near the top of the page
 * shows the spinner and reloads it.
 */
package app.events;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import app.databinding.VideoBinding;
import app.refresh.RefreshListener;
import app.refresh.ScrollUpCallback;

public final class RefreshHandler implements ScrollUpCallback, RefreshListener {
    public final TicketWebFragment fragment;

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        VideoBinding binding = this.fragment.getVideoBinding();
        Objects.requireNonNull(binding);
        // Returning true above 10 pixels of scroll lets the pull scroll the page instead; at 10 or
        // less, a pull starts a refresh.
        return ((WebView) binding.web).getScrollY() > 10;
    }

    @Override
    public final void onRefresh() {
        ((SwipeRefreshLayout) this.fragment.getVideoBinding().swipeRefresh).setRefreshing(true);
        ((WebView) this.fragment.getVideoBinding().web).reload();
    }

    public RefreshHandler(TicketWebFragment ticketWebFragment) {
        this.fragment = ticketWebFragment;
    }
}
