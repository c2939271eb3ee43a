/*
 * Tests the rating prompt that follows an order confirmation on the main screen, run under
 * Robolectric. Each test signs in with signIn, then calls confirmOrder to push a checkout result
 * into MainActivity and take the confirmation fragment it adds. The test then looks for
 * ReviewDialog and FeedbackDialog among that fragment's child fragments with find. One test sends
 * feedback, checks the request the back end recorded, and counts the prompts over ten more
 * confirmations. The other taps rate and checks that the next confirmation stays silent.
 */
package app.order.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static app.SignedInApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.SignedInApp;
import app.checkout3.OrderConfirmationFragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.gson.JsonObject;

import feedback.FeedbackDialog;
import feedback.ReviewDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A few seconds after the order confirmation the app asks for a rating; Ada sends feedback instead, or rates it once. */
@RunWith(RobolectricTestRunner.class)
public class ReviewRequestTest {
    /**
     * Assigned only by signIn, so it stays null if a test fails before that; stop checks for this.
     */
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /** The checkout's result for the stand-in's order #1001 delivered to the main screen: the confirmation it shows. */
    private static OrderConfirmationFragment confirmOrder(MainActivity main) throws Exception {
        // The fragment count taken before the result lets the wait below see a new fragment
        // arrive. For example, 3 fragments before means waiting for 4, and the confirmation is
        // then read at index 3.
        int before = main.getSupportFragmentManager().getFragments().size();
        Intent result = new Intent().putExtra("extra_order", "order-01").putExtra("extra_total", 450L)
            .putExtra("extra_time", System.currentTimeMillis()).putExtra("extra_action", "action_show_order");
        // The shadow delivers this intent to the activity's onActivityResult with request code 11
        // and RESULT_OK, as if the checkout screen had returned.
        shadowOf(main).callOnActivityResult(11, Activity.RESULT_OK, result);
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() > before);
        java.util.List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        // The newest fragment is cast directly, so if it is not a confirmation the test fails with
        // a ClassCastException.
        return (OrderConfirmationFragment) shown.get(shown.size() - 1);
    }

    /**
     * Must run before confirmOrder, because it creates the field that stop releases.
     */
    private MainActivity signIn() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        return main;
    }

    @Test
    public void feedbackInsteadOfARatingReachesTheBackEnd() throws Exception {
        MainActivity main = signIn();
        OrderConfirmationFragment confirmation = confirmOrder(main);
        FragmentManager sheets = confirmation.getChildFragmentManager();
        // The prompt shows after a delay, so waitFor polls until the sheet has a view.
        waitFor(() -> find(sheets, ReviewDialog.class) != null);
        find(sheets, ReviewDialog.class).getView().findViewById(R.id.reviewFeedback).performClick();
        waitFor(() -> find(sheets, FeedbackDialog.class) != null);
        View form = find(sheets, FeedbackDialog.class).getView();
        ((EditText) form.findViewById(R.id.feedbackText)).setText("More oat milk, please");
        form.findViewById(R.id.feedbackSend).performClick();

        // The toast is the sign that the send finished. The sheet's removal is awaited separately.
        waitFor(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> find(sheets, FeedbackDialog.class) == null);
        // Index 0 is the only feedback this test sends, so the list holds its body alone.
        JsonObject sent = signedIn.backend.feedback().get(0);
        assertEquals("More oat milk, please", sent.get("feedback").getAsString());
        assertEquals("checkout", sent.get("source").getAsString());
        assertEquals("ada@example.com", sent.get("email").getAsString());

        // not rated: her next orders ask again, the first six orders in all, then every fifth (requestReviewCount)
        StringBuilder asked = new StringBuilder();
        // Ten further confirmations, orders 2 to 11, each add one character to asked.
        for (int order = 2; order <= 11; order++) {
            OrderConfirmationFragment next = confirmOrder(main);
            // Idling the main looper for five seconds gives the delayed prompt its chance to post.
            // A null result from find afterwards means no prompt was shown.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            ReviewDialog prompt = find(next.getChildFragmentManager(), ReviewDialog.class);
            asked.append(prompt != null ? 'Y' : '-');
            // Dismissing the prompt keeps an open sheet from carrying over into the next order's
            // check.
            if (prompt != null) prompt.dismiss();
        }
        // Character i stands for order i + 2, so the last Y is order 11.
        assertEquals("YYYYY----Y", asked.toString());
    }

    @Test
    public void onceRatedTheAppAsksNoMore() throws Exception {
        MainActivity main = signIn();
        OrderConfirmationFragment confirmation = confirmOrder(main);
        FragmentManager sheets = confirmation.getChildFragmentManager();
        waitFor(() -> find(sheets, ReviewDialog.class) != null);
        find(sheets, ReviewDialog.class).getView().findViewById(R.id.reviewRate).performClick();
        // Google Play's review flow is not on this machine: the sheet closes when it ends
        waitFor(() -> find(sheets, ReviewDialog.class) == null);

        OrderConfirmationFragment next = confirmOrder(main);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The same five-second wait as the feedback test, with no sheet at the end.
        assertNull(find(next.getChildFragmentManager(), ReviewDialog.class));
    }

    /**
     * Only fragments that still have a view count as found, so a dismissed dialog whose view is
     * gone reads as null.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }
}
