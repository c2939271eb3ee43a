/*
 * Connects a WebViewFragment's web view to its pull-to-refresh layout: one callback decides
 * whether the pull gesture is allowed, the other reloads the page.
 */
package app.articles;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh.RefreshListener;
import app.refresh.ScrollUpCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WebRefreshCallbacks implements ScrollUpCallback, RefreshListener {
    public final WebViewFragment owner;

    public WebRefreshCallbacks(WebViewFragment webViewFragment) {
        this.owner = webViewFragment;
    }

    /**
     * Reports that the child can still scroll up once the web view is more than 10 px from the
     * top, which blocks the pull; e.g. scrollY 10 allows a refresh, scrollY 11 does not.
     */
    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        int i2 = WebViewFragment.DEFAULT_STATE;
        WebViewFragment webViewFragment = this.owner;
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "parent");
        return ((WebView) webViewFragment.getBinding().webView).getScrollY() > 10;
    }

    /**
     * Shows the spinner before starting the reload.
     */
    @Override
    public final void onRefresh() {
        int i2 = WebViewFragment.DEFAULT_STATE;
        WebViewFragment webViewFragment = this.owner;
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        ((SwipeRefreshLayout) webViewFragment.getBinding().swipeRefresh).setRefreshing(true);
        ((WebView) webViewFragment.getBinding().webView).reload();
    }
}
