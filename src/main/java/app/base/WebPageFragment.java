/*
 * Bottom sheet that shows a web page. onCreateView inflates the layout, wraps its close button,
 * frame, progress bar and web view in a LayoutBinding, and sets up the web view. onViewCreated
 * then loads pendingUrl if one has been set. getBinding and getContentView both read that binding,
 * so they work only after onCreateView has stored it.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import app.data.ViewBindings;
import app.databinding.LayoutBinding;
import app.handlers.ClickListener;
import app.handlers.PageWebViewClient;

public class WebPageFragment extends BaseBottomSheetFragment {
  /** The companion constant the compiled callers read before they make the sheet (DialogFactory). */
  public static final int DEFAULT_INDEX = 0;
  public LayoutBinding binding;
  /**
   * Read only in onViewCreated, so it must be set before the view is created; if it is null, the
   * web view loads nothing.
   */
  public String pendingUrl;

  public WebPageFragment() {
  }

  @Override
  public SettingsViewModel getState() {
    return null;
  }

  /**
   * Throws UninitializedPropertyAccessException if called before onCreateView has set the binding.
   */
  public final LayoutBinding getBinding() {
    LayoutBinding current = this.binding;
    if (current != null) {
      return current;
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(2131558550, container, false);
    // id holds the ID of the view being looked up, so when a lookup fails, the exception below
    // names that view; the lookups stop at the first one that is missing.
    int id = 2131362051;
    ImageView cancel = (ImageView) ViewBindings.findChildViewById(2131362051, view);
    if (cancel != null) {
      id = 2131362483;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(2131362483, view);
      if (frame != null) {
        id = 2131362990;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(2131362990, view);
        if (progressBar != null) {
          id = 2131363394;
          WebView webView = (WebView) ViewBindings.findChildViewById(2131363394, view);
          if (webView != null) {
            // Tag 11 is the value that getContentView switches on.
            this.binding = new LayoutBinding((RelativeLayout) view, cancel, frame, progressBar, webView, 11);

            this.setDraggable(false);

            WebSettings settings = ((WebView) this.getBinding().webView).getSettings();
            // Turns on content and file access, JavaScript and DOM storage for every page this web
            // view loads.
            settings.setAllowContentAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);

            ((WebView) this.getBinding().webView).setWebViewClient(new PageWebViewClient(this, 1));
            ((ImageView) this.getBinding().cancel).setOnClickListener(new ClickListener(this, 3));
            // Returns the base class's view, not the inflated one; the binding and listeners are
            // all in place before this call.
            return super.onCreateView(inflater, container, savedInstanceState);
          }
        }
      }
    }
    // Reached only when a required child view is missing; id still holds the ID that failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    String url = this.pendingUrl;
    if (url != null) {
      ((WebView) this.getBinding().webView).loadUrl(url);
    }
  }

  @Override
  public final View getContentView() {
    LayoutBinding current = this.getBinding();
    int type = current.type;
    Object root = current.root;
    RelativeLayout layout;
    // Both branches cast the root to RelativeLayout, so the tag does not change the result.
    switch (type) {
      case 11:
        layout = (RelativeLayout) root;
        break;
      default:
        layout = (RelativeLayout) root;
        break;
    }
    return layout;
  }
}
