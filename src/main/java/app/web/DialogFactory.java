package app.web;

import app.base.WebPageFragment;

/** Makes the bottom sheet that shows a web page (a receipt, a delivery tracker) for a URL; the page loads it once shown. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static WebPageFragment create(String url) {
        WebPageFragment fragment = new WebPageFragment();
        fragment.pendingUrl = url;
        return fragment;
    }
}
