package app.databinding;

/**
 * R8's merged view binding of several layouts (only the web page sheet's, type 11, is built): the root and the views that
 * WebPageFragment hands over (cancel button, frame, progress bar, web view).
 */
public final class LayoutBinding {
    public final Object root;
    public final Object cancel;
    public final Object frame;
    public final Object progressBar;
    public final Object webView;
    public final int type;

    public LayoutBinding(Object root, Object cancel, Object frame, Object progressBar, Object webView, int type) {
        this.root = root;
        this.cancel = cancel;
        this.frame = frame;
        this.progressBar = progressBar;
        this.webView = webView;
        this.type = type;
    }
}
