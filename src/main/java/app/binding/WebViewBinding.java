package app.binding;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A web page's views (fragment_base_webview.xml), as app.base.WebViewFragment builds it (the binding class is missing
 * from the sources; it was named like the merged app.data.WebViewBinding): the root, which is the swipe refresh, and
 * the web view.
 */
public final class WebViewBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;
    /** The swipe refresh and the web view under the names the donation page reads (DonateFragment). */
    public final SwipeRefreshLayout swipeView;
    public final WebView web;
    /** The swipe refresh under the name the article page and PageLoadClient read. */
    public final SwipeRefreshLayout refreshLayout;

    public WebViewBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
        this.swipeView = swipeRefresh;
        this.web = webView;
        this.refreshLayout = swipeRefresh;
    }
}
