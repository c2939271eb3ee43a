/*
 * Shows the web page sheet's progress bar while its WebView loads: visible when a page starts,
 * gone when it finishes, each after the default client handling runs.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.WebPageFragment;

/** The web page sheet's client (kind 1): its progress bar shows while a page loads. */
public final class PageWebViewClient extends WebViewClient {
    public final WebPageFragment fragment;
    public final int kind;

    public PageWebViewClient(WebPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // LayoutBinding types the bar as Object, so it is cast to View here; the fragment's
        // binding must be set whenever pages load.
        super.onPageStarted(view, url, favicon);
        ((View) fragment.getBinding().progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((View) fragment.getBinding().progressBar).setVisibility(View.GONE);
    }
}
