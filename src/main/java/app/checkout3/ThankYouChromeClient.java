/*
 * Watches page-load progress in the embedded web page. Once the web view's current URL contains
 * "thanks", it posts the order id taken from the fragment's URL as an event on the fragment's view
 * model. The orderPosted flag limits that to one event per client instance, even though progress
 * callbacks arrive many times during a load.
 */
package app.checkout3;


import app.event.Event;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.base.AccountActionsViewModel;
import app.util2.AppUtils;
import com.braronia.app.checkout.IFrameFragment;

public final class ThankYouChromeClient extends WebChromeClient {
    public final IFrameFragment fragment;
    /**
     * Set after the first event is posted and never reset, so later thank-you loads in the same
     * client post nothing.
     */
    private boolean orderPosted;

    public ThankYouChromeClient(IFrameFragment iFrameFragment) {
        this.fragment = iFrameFragment;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        int i = IFrameFragment.initialFlags;
        IFrameFragment iFrameFragment = this.fragment;
        // The order id is the last path segment of the fragment's url field, not of the page now
        // showing; for example, a url ending in /orders/123 gives 123.
        String path = Uri.parse(iFrameFragment.url).getLastPathSegment();
        timber.log.Timber.Forest.c(A0.d_2.m("order_id ", path));
        if (view != null) {
            String url = view.getUrl();
            // The match is case-sensitive because ignoreCase is false.
            if (url != null && kotlin.text.StringsKt.contains(url, "thanks", false)) {
                AccountActionsViewModel viewModel = iFrameFragment.getViewModel();
                // An empty or missing id posts nothing, and the flag stays false so a later
                // callback can still post.
                if (AppUtils.isNonEmpty(path) && !orderPosted) {
                    orderPosted = true;
                    viewModel.events.i(new Event(path));
                }
            }
        }
    }
}
