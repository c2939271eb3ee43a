package app.rewards;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada signs in; the main screen's rewards page opens the loyalty portal with the token the back end gave her. */
@RunWith(RobolectricTestRunner.class)
public class RewardsWebFragmentTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    @Test
    public void loadsThePortalWithTheCustomersToken() throws Exception {
        signedIn = new SignedInApp();
        String token = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (s, c) ->
            signedIn.repository.getApiToken((kotlin.coroutines.Continuation) c));
        assertTrue(token != null && !token.isEmpty());
        // opened again, the app takes the signed-in customer straight on to the main screen
        MainActivity main = signedIn.reopen();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuRewards) != null);
        nav.setSelectedItemId(R.id.appMenuRewards);

        waitFor(() -> main.findViewById(R.id.webView) != null
            && shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
        System.out.println("rewards: " + url);
        assertTrue(url, url.startsWith("https://loyalty-portal.example/?accessToken=" + token + "&"));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof RewardsWebFragment && f.isResumed()).count());

        // pulled down, the page loads again with the spinner on; the page's client (links stay in the page) stops it once loaded
        WebView web = main.findViewById(R.id.webView);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) web.getParent();
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
        waitFor(swipe::isRefreshing);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
    }
}
