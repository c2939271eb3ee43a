package com.braronia.app.checkout.orderingtime;

import static app.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.SignedInApp;
import app.cart.EditProfileFragment;
import app.checkout5.CheckoutManager;

import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.main.MainActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;


import backend.StandInBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * At step one of Ada's checkout (a Latte, pickup at Main Street) the order-time row opens the ordering-time sheet;
 * its days and times are the store's hours in the seed (every half hour, weekdays 7:00-21:00, Saturday 8:00-21:00,
 * Sunday 8:00-18:00); she picks tomorrow's first time and step one shows it, the checkout holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingTimeTest {
    private SignedInApp signedIn;
    private final TimeZone deviceZone = TimeZone.getDefault();

    /** The phone is in the store's time zone, as the sheet's day list (keyed by the store's dates) expects. */
    @Before
    public void inTheStoresTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
        TimeZone.setDefault(deviceZone);
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return child.getView();
            }
        }
        return null;
    }

    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    private CheckoutActivity activity;
    private View stepOne;

    /** Ada (stand-in seeded from seedFile) with a Latte in her cart at Main Street, at her checkout's first step. */
    @SuppressWarnings("unchecked")
    private void openStepOne(String seedFile) throws Exception {
        signedIn = new SignedInApp(seedFile);
        activity = signedIn.checkoutWithLatte("loc-main");
        stepOne = page(activity, StepOneFragment.class);
    }

    @Test
    public void stepOnesOrderTimeRowOffersTheStoresHoursAndKeepsThePickedTime() throws Exception {
        openStepOne(StandInBackend.DEFAULT_SEED);
        // the order-time row opens the sheet: tomorrow (in the store's time zone) is offered with its hours' times
        SignedInApp.tap(stepOne, "Order time");
        waitFor(() -> page(activity, OrderingTimeFragment.class) != null);
        View sheet = page(activity, OrderingTimeFragment.class);
        RecyclerView days = sheet.findViewById(R.id.days);
        RecyclerView times = sheet.findViewById(R.id.times);
        LocalDate tomorrow = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1);
        String day = tomorrow.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US));
        waitFor(() -> days.getChildCount() > 0 && dayRow(days, day) != null);
        dayRow(days, day).performClick();
        String first = tomorrow.getDayOfWeek().getValue() >= DayOfWeek.SATURDAY.getValue() ? "08:00AM" : "07:00AM";
        int count = tomorrow.getDayOfWeek() == DayOfWeek.SUNDAY ? 20 : tomorrow.getDayOfWeek() == DayOfWeek.SATURDAY ? 26 : 28;
        waitFor(() -> times.getAdapter().getItemCount() == count && times.getChildCount() > 0 && text(times.getChildAt(0)).equals(first));
        System.out.println("offered " + day + ": " + count + " times from " + first);

        // she picks the first time and saves: the sheet closes, step one and the checkout have it
        times.getChildAt(0).performClick();
        sheet.findViewById(R.id.button).performClick();
        waitFor(() -> page(activity, OrderingTimeFragment.class) == null);
        waitFor(() -> ((TextView) stepOne.findViewById(R.id.tvDeliverTime)).getText().toString().equals(day + " - " + first));
        CheckoutManager session = CheckoutManager.Companion.getInstance(activity);
        assertEquals(day, session.getOpeningTimes().getFirst());
        assertEquals(first, session.getOpeningTimes().getSecond());
        // an order type chosen after it: the line names the time as that type has it (Delivery's: "Order time")
        SignedInApp.chooseOrderType(activity, "Delivery");
        waitFor(() -> text(stepOne.findViewById(R.id.deliverSuccess)).equals(activity.getString(R.string.order_time_label)));
    }

    /** Closed today (no hours for today's weekday): the sheet says so, as the store takes orders for later, and offers later days only. */
    @Test
    public void aStoreClosedTodayOffersLaterDaysWithTheClosedStoreNotice() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        LocalDate today = LocalDate.now(ZoneId.of("America/New_York"));
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").getAsJsonObject("hours")
            .remove(today.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.US));
        Path file = Files.createTempFile("seed-closed", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        openStepOne(file.toString());
        SignedInApp.tap(stepOne, "Order time");
        waitFor(() -> page(activity, OrderingTimeFragment.class) != null);
        View sheet = page(activity, OrderingTimeFragment.class);
        RecyclerView days = sheet.findViewById(R.id.days);
        waitFor(() -> days.getChildCount() == 2);
        assertEquals(today.plusDays(1).format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US)), text(days.getChildAt(0)));
        TextView notice = sheet.findViewById(R.id.title);
        waitFor(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_store_closed_order), notice.getText().toString());
    }

    private static View dayRow(RecyclerView days, String day) {
        for (int i = 0; i < days.getChildCount(); i++) {
            if (text(days.getChildAt(i)).equals(day)) return days.getChildAt(i);
        }
        return null;
    }
}
