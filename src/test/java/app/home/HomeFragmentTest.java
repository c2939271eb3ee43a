package app.home;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash saves the stand-in's configuration, Ada signs in, and the home page shows its configured elements. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    @Test
    public void showsTheGreetingAndTheLastOrder() throws Exception {
        signedIn = new SignedInApp();
        signedIn.reopen();
        signedIn.chooseStore("loc-main");
        // opened again, the app takes the signed-in customer straight on to the main screen, with her store's last order
        MainActivity main = signedIn.reopen();
        waitFor(() -> main.findViewById(R.id.tvGreeting) != null);
        TextView greeting = main.findViewById(R.id.tvGreeting);
        waitFor(() -> greeting.getVisibility() == View.VISIBLE && greeting.getText().length() > 0);
        assertTrue(greeting.getText().toString(), greeting.getText().toString().endsWith(" Ada"));
        TextView order = main.findViewById(R.id.tvOrderNumber);
        waitFor(() -> order.isShown() && order.getText().length() > 0);
        assertEquals("Last Order", ((TextView) main.findViewById(R.id.tvOrderTitle)).getText().toString());
        System.out.println("home: " + greeting.getText() + " | "
            + ((TextView) main.findViewById(R.id.tvOrderTitle)).getText() + " | " + order.getText() + " | "
            + ((TextView) main.findViewById(R.id.tvOrderStatus)).getText() + " | "
            + ((TextView) main.findViewById(R.id.tvTotal)).getText());
    }
}
