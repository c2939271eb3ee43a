/*
 * Shows one web page in a WebView inside a swipe-refresh layout. onCreateView inflates the layout,
 * builds the binding, enables JavaScript, DOM storage and file and content access, turns off
 * caching and wipes stored web data before handing off to the base class. onViewCreated then loads
 * the url field, which must already be set. The remaining base hooks do nothing or return null.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.WebViewBinding;
import com.braronia.app.R;

public class WebViewFragment extends BaseWebFragment {
    public WebViewBinding binding;
    /**
     * Read only in onViewCreated, where a null value throws an uninitialized-property exception.
     */
    public String url;

    @Override
    public SettingsViewModel createViewModel() {
        // Returns no view model, and getController returns the same null because it just calls
        // this.
        return null;
    }

    @Override
    public SettingsViewModel getController() {
        return createViewModel();
    }

    @Override
    public View createRootView() {
        return getContentView();
    }

    @Override
    public void setupViews() {
    }

    /**
     * Throws if called before onCreateView assigns binding, so getContentView and onViewCreated
     * rely on that order.
     */
    public final WebViewBinding getBinding() {
        WebViewBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public View getContentView() {
        return (SwipeRefreshLayout) getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding();
        // the page to show: set by whoever shows the fragment, before its view is made
        String url = this.url;
        if (url == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        ((WebView) getBinding().webView).loadUrl(url);
    }

    @Override
    public final void onOfflineShown() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_base_webview, viewGroup, false);
        // The layout's root is itself the SwipeRefreshLayout, so it fills both the root and the
        // refresh slots of the binding.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
        WebView webView = (WebView) app.data.ViewBindings.findChildViewById(R.id.webView, inflate);
        if (webView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.webView);
            // Fails at once, naming the resource, when the layout has no webView child.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new WebViewBinding(swipeRefreshLayout, swipeRefreshLayout, webView);
        WebSettings settings = ((WebView) getBinding().webView).getSettings();
        settings.setAllowContentAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the network.
        settings.setCacheMode(2);
        // Clears web storage for every WebView in the process, not only this one.
        WebStorage.getInstance().deleteAllData();
        ((WebView) getBinding().webView).clearCache(true);
        ((WebView) getBinding().webView).clearFormData();
        ((WebView) getBinding().webView).clearHistory();
        ((WebView) getBinding().webView).clearSslPreferences();
        // binding is already assigned here, so any getContentView call made by the base class
        // finds it ready.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
