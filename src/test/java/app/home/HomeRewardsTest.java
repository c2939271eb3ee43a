package app.home;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.shownDialog;
import static app.SignedInApp.texts;
import static app.SignedInApp.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.MainViewModel;
import app.resource.Resource;
import app.resource.ResourceStatus;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home's balance and rewards cards, a reward claimed from its row, and the first-install reward. */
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
        waitFor(() -> main.findViewById(R.id.balanceCard) != null);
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
        // and thanks her for it
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thank you for rating us | Success", ((TextView) thanks.findViewById(android.R.id.message)).getText()
            + " | " + thanks.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        waitFor(() -> !rewards.isShown()); // no reward left to claim: the card hides

        // 40 spent meanwhile on another device: the home, opened again from the launcher, shows the balance she has now
        ada.addProperty("point_count", 100);
        TextView reopened = signedIn.reopen().findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        waitFor(() -> reopened.isShown() && "100".contentEquals(reopened.getText()));
    }

    @Test
    public void aNewCustomersFirstMainScreenClaimsTheFirstInstallReward() throws Exception {
        signedIn = SignedInApp.signUp("Grace", "Hopper", "grace@example.com", "cobol1959");
        TextView balance = signedIn.main.get().findViewById(R.id.balanceCard).findViewById(R.id.tvBalance);
        waitFor(() -> balance.isShown() && balance.getText().toString().equals("50")); // no checkout opened
        JsonObject grace = signedIn.backend.customerOf("grace@example.com");
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0)
            .getBoolean("first_install_" + grace.get("uuid").getAsString(), true)); // not asked again on this device

        // were the back end to give it again, the checkout she opens now asks for nothing
        grace.getAsJsonArray("rewards_received").remove(new JsonPrimitive("app_install"));
        signedIn.checkoutWithLatte("loc-main");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals(50, grace.get("point_count").getAsInt());
    }

    @Test
    @Config(qualifiers = "h1200dp") // tall enough to show the upcoming event
    public void theFirstInstallRewardIsGivenOnceWhenAnEventsTicketsOpen() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        // the main screen asks for it first, and the back end refuses: she has it; then it forgets she has
        LiveData<Resource<?>> asked = (LiveData) new ViewModelProvider(main).get(MainViewModel.class).firstInstall;
        waitFor(() -> asked.getValue() != null && asked.getValue().status == ResourceStatus.ERROR);
        JsonObject ada = signedIn.backend.customerOf("ada@example.com");
        ada.getAsJsonArray("rewards_received").remove(new JsonPrimitive("app_install"));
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
