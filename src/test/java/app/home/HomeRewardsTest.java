package app.home;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.shownDialog;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J40: the home's balance and rewards cards, and a reward claimed from its row. */
@RunWith(RobolectricTestRunner.class)
public class HomeRewardsTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    @Test
    public void adaClaimsTheReviewRewardFromTheHomeRewardsCard() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        View balanceCard = main.findViewById(R.id.balanceCard);
        TextView balance = balanceCard.findViewById(R.id.tvBalance);
        waitFor(() -> balance.isShown() && balance.getText().toString().equals("120"));
        assertEquals("Your Beans", ((TextView) balanceCard.findViewById(R.id.tvBalanceTitle)).getText().toString());
        RecyclerView rewards = main.findViewById(R.id.rewardsCard).findViewById(R.id.rvItems);
        waitFor(() -> rewards.isShown() && rewards.getChildCount() == 1);
        View row = rewards.getChildAt(0);
        assertEquals("Review us on App store and get 20 Beans | Review Us | ", texts(row));

        // received meanwhile on another device: the back end refuses, and the home shows its answer
        JsonObject ada = signedIn.backend.customerOf("ada@example.com");
        ada.getAsJsonArray("rewards_received").add("write_review");
        row.performClick();
        waitFor(() -> shownDialog(main, "You have already received this reward.") != null);
        shownDialog(main, "You have already received this reward.").dismiss();

        ada.getAsJsonArray("rewards_received").remove(new JsonPrimitive("write_review"));
        row.performClick();
        waitFor(() -> balance.getText().toString().equals("140"));
        assertEquals(140, ada.get("point_count").getAsInt());
        waitFor(() -> !rewards.isShown()); // no reward left to claim: the card hides

        // 40 spent meanwhile on another device: the home, opened again from the launcher, shows the balance she has now
        ada.addProperty("point_count", 100);
        TextView reopened = signedIn.reopen().findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        waitFor(() -> reopened.isShown() && "100".contentEquals(reopened.getText()));
    }

    @Test
    public void theFirstInstallRewardIsGivenOnceWhenTheCheckoutOpens() throws Exception {
        signedIn = new SignedInApp();
        JsonObject ada = signedIn.backend.customerOf("ada@example.com");
        ada.getAsJsonArray("rewards_received").remove(new JsonPrimitive("app_install")); // as if she had not installed the app yet
        RecyclerView rewards = signedIn.reopen().findViewById(R.id.rewardsCard).findViewById(R.id.rvItems);
        waitFor(() -> rewards.getChildCount() == 2);
        assertEquals("Install the App and get 50 Beans |  | ", texts(rewards.getChildAt(0)));

        signedIn.checkoutWithLatte("loc-main");
        waitFor(() -> ada.get("point_count").getAsInt() == 170);
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0)
            .getBoolean("first_install_cust-ada", true)); // not asked again on this device
        TextView balance = signedIn.reopen().findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        waitFor(() -> balance.getText().toString().equals("170"));
    }

    @Test
    @Config(qualifiers = "h1200dp") // tall enough to show the upcoming event
    public void theFirstInstallRewardIsGivenOnceWhenAnEventsTicketsOpen() throws Exception {
        signedIn = new SignedInApp();
        JsonObject ada = signedIn.backend.customerOf("ada@example.com");
        ada.getAsJsonArray("rewards_received").remove(new JsonPrimitive("app_install"));
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.appMenuEvents); // More → Events → the upcoming Coffee tasting's Buy
        waitFor(() -> SignedInApp.fragment(main, app.events.EventsFragment.class) != null);
        RecyclerView upcoming = SignedInApp.fragment(main, app.events.EventsFragment.class).getView().findViewById(R.id.rvDefaultEvents);
        waitFor(() -> upcoming.getChildCount() == 1);
        upcoming.getChildAt(0).findViewById(R.id.eventBuyButton).performClick(); // the number of people page asks for it
        waitFor(() -> ada.get("point_count").getAsInt() == 170);
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0)
            .getBoolean("first_install_cust-ada", true)); // not asked again on this device
    }
}
