package app.order.checkout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's History menu lists Ada's orders at her store, newest first (J42); a tapped one shows its details (J43). */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private OrdersFragment ordersPage() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrdersFragment && fragment.getView() != null) return (OrdersFragment) fragment;
        }
        return null;
    }

    private View detailPage() {
        for (Fragment fragment : ordersPage().getChildFragmentManager().getFragments()) {
            if (fragment instanceof OrderDetailFragment2 && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAdasOrdersAndShowsTheDetailsOfATappedOne() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.chooseStore("loc-main");
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuHistory) != null);
        assertEquals("History", nav.getMenu().findItem(R.id.appMenuHistory).getTitle().toString());
        nav.setSelectedItemId(R.id.appMenuHistory);

        waitFor(() -> ordersPage() != null);
        RecyclerView list = ordersPage().getView().findViewById(R.id.recyclerOrders);
        waitFor(() -> list.getChildCount() > 2);
        View newest = list.getChildAt(0);
        assertEquals("#Order #1012", text(newest, R.id.tvOrderNumber));
        assertEquals("paid", text(newest, R.id.tvOrderStatus));
        assertEquals("$54.00", text(newest, R.id.tvOrderAmount));
        assertEquals("#Order #1011", text(list.getChildAt(1), R.id.tvOrderNumber));
        System.out.println("orders: " + text(newest, R.id.tvOrderNumber) + " " + text(newest, R.id.tvOrderStatus) + " " + text(newest, R.id.tvOrderAmount));

        // tapped, the order opens with its status, lines and total as the back end has them
        newest.performClick();
        waitFor(() -> detailPage() != null && text(detailPage(), R.id.tvTotal).length() > 0);
        View detail = detailPage();
        assertEquals("#Order #1012", text(detail, R.id.tvOrderNumber));
        assertEquals("paid", text(detail, R.id.tvOrderStatus));
        assertEquals("$54.00", text(detail, R.id.tvTotal));
        RecyclerView lines = detail.findViewById(R.id.recyclerOrderLines);
        waitFor(() -> lines.getChildCount() == 3);
        assertEquals("4x Latte", text(lines.getChildAt(0), R.id.tvName));
        assertEquals("$18.00", text(lines.getChildAt(0), R.id.tvLinePrice));
        assertEquals("2x Clam Chowder", text(lines.getChildAt(2), R.id.tvName));
        System.out.println("order: " + text(detail, R.id.tvOrderNumber) + " " + text(detail, R.id.tvOrderStatus) + " "
                + text(lines.getChildAt(0), R.id.tvName) + " " + text(lines.getChildAt(0), R.id.tvLinePrice) + " total " + text(detail, R.id.tvTotal));
    }
}
