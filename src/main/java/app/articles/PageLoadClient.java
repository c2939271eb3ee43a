/*
 * Web view client shared by four web fragments, with kind choosing the fragment type: 0
 * WebViewFragment, 1 DonateFragment, 2 TicketWebFragment, anything else RewardsWebFragment. When a
 * page finishes loading it turns off that fragment's pull-to-refresh spinner. When a page starts,
 * kinds 0 and 2 also post a task to the fragment's handler to run one second later. The target
 * fragment is cast on each callback, so a kind that does not match the fragment passed in fails
 * with ClassCastException.
 */
package app.articles;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.base.BaseWebFragment;
import app.callbacks.FragmentRunnable;
import app.data.DataHolderViews;
import app.databinding.VideoBinding;
import app.donate.ui.DonateFragment;
import app.events.TaskRunnable;
import app.events.TicketWebFragment;
import app.rewards.RewardsWebFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadClient extends WebViewClient {
    public static final int DEFAULT_KIND;
    public final BaseFragment target;
    public final int kind;

    static {
        DEFAULT_KIND = 0;
    }

    public PageLoadClient(BaseFragment fragment, int i2) {
        this.kind = i2;
        this.target = fragment;
    }

    /**
     * Ends the refresh indicator for each kind; for the ticket fragment the binding is read
     * through getVideoBinding and must not be null.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i2 = this.kind;
        BaseFragment fragment = this.target;
        switch (i2) {
            case 0:
                BaseWebFragment webViewFragment = (WebViewFragment) fragment;
                int i10 = WebViewFragment.DEFAULT_STATE;
                ((SwipeRefreshLayout) webViewFragment.getBinding().refreshLayout).setRefreshing(false);
                return;
            case 1:
                BaseWebFragment donateFragment = (DonateFragment) fragment;
                int num = DonateFragment.DEFAULT_STATE;
                ((SwipeRefreshLayout) donateFragment.getBinding().refreshLayout).setRefreshing(false);
                return;
            case 2:
                VideoBinding binding = ((TicketWebFragment) fragment).getVideoBinding(); // the merged binding's field
                // Throws NullPointerException if the ticket fragment's binding is gone when the
                // page finishes.
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                return;
            default:
                BaseWebFragment webViewFragment3 = (RewardsWebFragment) fragment;
                int i12 = RewardsWebFragment.PLACEHOLDER;
                ((SwipeRefreshLayout) webViewFragment3.getBinding().refreshLayout).setRefreshing(false);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int i2 = this.kind;
        BaseFragment fragment = this.target;
        switch (i2) {
            case 0:
                // The superclass runs first; then a FragmentRunnable for this fragment is posted
                // on the fragment's handler with a 1000 ms delay.
                super.onPageStarted(webView, str, bitmap);
                BaseFragment webViewFragment = (WebViewFragment) fragment;
                FragmentRunnable refreshTask = new FragmentRunnable(webViewFragment, 26);
                int i10 = WebViewFragment.DEFAULT_STATE;
                webViewFragment.handler.postDelayed(refreshTask, 1000);
                return;
            // Donate and rewards fragments get only the default behaviour.
            case 1:
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
            case 2:
                super.onPageStarted(webView, str, bitmap);
                BaseFragment ticketWebFragment = (TicketWebFragment) fragment;
                TaskRunnable ticketTask = new TaskRunnable(ticketWebFragment, 0);
                int i12 = TicketWebFragment.DEFAULT_INDEX;
                ticketWebFragment.handler.postDelayed(ticketTask, 1000);
                return;
        }
    }

    /**
     * Every kind defers to WebViewClient, whose default returns false and lets the WebView load
     * the requested URL itself.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 1:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 2:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
