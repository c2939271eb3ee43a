/*
 * Connects the swipe-to-refresh container of RewardsWebFragment to its WebView and view model. It
 * tells the container whether the page is scrolled, and on a pull it shows the spinner and starts
 * RewardsUrlLoader in the view model's scope with false. Both callbacks read the fragment's
 * binding, so the binding must exist whenever either one runs.
 */
package app.rewards;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback;

public final class WebRefreshListener implements OnChildScrollUpCallback, OnRefreshListener {
    public final RewardsWebFragment owner;

    public WebRefreshListener(RewardsWebFragment accountSettingsFragment) {
        this.owner = accountSettingsFragment;
    }

    @Override // refresh.ScrollUpCallback
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View child) {
        WebViewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "parent");
        // A page scrolled more than 10 pixels down counts as scrollable, so a pull starts a
        // refresh only near the top. For example, scrollY 11 blocks the refresh and 10 allows it.
        return ((WebView) fragment.getBinding().webView).getScrollY() > 10;
    }

    @Override // refresh.RefreshListener
    public final void onRefresh() {
        RewardsWebFragment accountSettingsFragment = this.owner;
        Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
        ((SwipeRefreshLayout) accountSettingsFragment.getBinding().swipeRefresh).setRefreshing(true);
        RewardsViewModel rewardsViewModel = (RewardsViewModel) accountSettingsFragment.viewModelState.getValue();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(rewardsViewModel), null, 0, new RewardsUrlLoader(rewardsViewModel, false, null), 3);
    }
}
