/*
 * Opens the articles menu of a signed-in main activity and waits for the gallery fragment to fill
 * two lists: one row in the featured list and two in the other list. Titles are read from each
 * row's tvOrderNumber text. The test then clicks the second row of the other list and checks that
 * a WebView fragment loaded that article's page URL.
 */
package app.articles;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The configuration's articles menu lists the featured article and the others; a tapped one opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough to show every card
public class ArticlesPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Searches only the main activity's top-level fragment manager, not child managers, for a
     * fragment of the given class with a created view. It returns null until one exists, which
     * waitFor treats as not ready.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    /**
     * getChildAt counts only rows laid out on screen, not adapter items, so a row index here is a
     * visible position.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvOrderNumber)).getText().toString();
    }

    @Test
    public void listsTheArticlesAndOpensOne() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.appMenuArticles);

        waitFor(() -> fragment(GalleryFragment.class) != null);
        View page = fragment(GalleryFragment.class).getView();
        RecyclerView featured = page.findViewById(R.id.edgeSwipeView);
        RecyclerView others = page.findViewById(R.id.stateView);
        // The title checks that follow rely on child order matching the order of the article
        // items.
        waitFor(() -> featured.getChildCount() == 1 && others.getChildCount() == 2);
        assertEquals("Our new roastery", title(featured, 0));
        assertEquals("Autumn recipes", title(others, 0));
        assertEquals("Meet our bakers", title(others, 1));
        System.out.println("articles: " + title(featured, 0) + " | " + title(others, 0) + ", " + title(others, 1));

        others.getChildAt(1).performClick();
        waitFor(() -> fragment(WebViewFragment.class) != null);
        WebView web = fragment(WebViewFragment.class).getView().findViewById(R.id.webView);
        // shadowOf(web).getLastLoadedUrl reports the URL the fragment passed to loadUrl, so no
        // page content is fetched.
        waitFor(() -> "https://articles.example/bakers".equals(shadowOf(web).getLastLoadedUrl()));
    }
}
