/*
 * Handles three kinds of observed value for RewardsWebFragment, chosen by classId. Id 0 is a User
 * change, id 1 a quick-refresh flag, and any other id a Pair of a URL and a flag to show in the
 * WebView. The first two start RewardsUrlLoader in the view model's scope. The third acts on the
 * WebView directly, so the fragment's binding must exist when it runs.
 */
package app.rewards;

import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import e2.LogFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import text.LayoutInflaters;

public final class WebViewEventHandler implements Function1 {
    public final int classId;
    public final RewardsWebFragment owner;

    public WebViewEventHandler(RewardsWebFragment accountSettingsFragment, int i) {
        this.classId = i;
        this.owner = accountSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        RewardsWebFragment accountSettingsFragment = this.owner;
        switch (i) {
            case 0:
                ApiUser user = (User) obj;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                AppLogger.INSTANCE.debug(LayoutInflaters.concat("User Changed name ", user != null ? user.getFullName() : null));
                // A null user, or one without a non-empty uuid, is only logged and starts no load.
                if (AppUtils.isNonEmpty(user != null ? user.getUuid() : null)) {
                    RewardsViewModel rewardsViewModel = (RewardsViewModel) accountSettingsFragment.viewModelState.getValue();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(rewardsViewModel), null, 0, new RewardsUrlLoader(rewardsViewModel, false, null), 3);
                }
                return unit;
            case 1:
                boolean booleanValue = (Boolean) obj;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                AppLogger.INSTANCE.debug(LogFormatter.format("quickRefreshFragment ", booleanValue));
                RewardsViewModel rewardsViewModel2 = (RewardsViewModel) accountSettingsFragment.viewModelState.getValue();
                // The flag is passed to the loader unchanged, unlike the user branch, which always
                // passes false.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(rewardsViewModel2), null, 0, new RewardsUrlLoader(rewardsViewModel2, booleanValue, null), 3);
                return unit;
            default:
                Pair event = (Pair) obj;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                String url = (String) event.getFirst();
                boolean booleanValue2 = ((Boolean) event.getSecond()).booleanValue();
                // A null or empty URL leaves the WebView as it is.
                if (url != null && url.length() != 0) {
                    // Example: with the flag true and the WebView already on that URL, the page's
                    // own refresh script runs instead of a reload. With the flag false, or a
                    // different current URL, the URL is loaded in full.
                    if (!booleanValue2 || !Intrinsics.areEqual(((WebView) accountSettingsFragment.getBinding().webView).getUrl(), url)) {
                        ((WebView) accountSettingsFragment.getBinding().webView).loadUrl(url);
                    } else {
                        ((WebView) accountSettingsFragment.getBinding().webView).loadUrl("javascript:sooRewards.refresh()");
                    }
                }
                return unit;
        }
    }
}
