/*
 * Signs Ada in, opens the tickets page from the top menu and checks her single ticket row: event
 * title, code and party size. It then taps the row's expand button and decodes the ticket sheet's
 * QR bitmap with ZXing, which must give the ticket code. Finally it recreates the activity and
 * checks that the sheet comes back with her name.
 */
package app.tickets.checkout;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tickets menu lists Ada's ticket by its event; its expand button opens the sheet with the ticket's QR code. */
@RunWith(RobolectricTestRunner.class)
public class TicketsPageTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /**
     * Returns the first NotificationListFragment with a view, or null until one exists, so waitFor
     * can poll it.
     */
    private NotificationListFragment page() {
        for (Fragment fragment : signedIn.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationListFragment && fragment.getView() != null) return (NotificationListFragment) fragment;
        }
        return null;
    }

    @Test
    public void listsAdasTicketAndShowsItsCode() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.ticket_fragment);

        waitFor(() -> page() != null);
        RecyclerView list = page().getView().findViewById(R.id.ticketsList);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Coffee tasting", ((TextView) list.getChildAt(0).findViewById(R.id.tvOrderNumber)).getText().toString());
        assertEquals("TKT-7Q2M-ADA", ((TextView) list.getChildAt(0).findViewById(R.id.tvTicketCode)).getText().toString());
        assertEquals("2 people", ((TextView) list.getChildAt(0).findViewById(R.id.tvTicketPeople)).getText().toString());

        list.getChildAt(0).findViewById(R.id.eventExpandImage).performClick();
        waitFor(() -> sheet() != null && qr() != null);
        // The ticket owner's name is read from the sheet's view whose id is decreaseQuantity.
        assertEquals("Ada Lovelace", ((TextView) sheet().getView().findViewById(R.id.decreaseQuantity)).getText().toString());
        Bitmap qr = qr();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the bitmap row by row into ARGB ints for RGBLuminanceSource. If decode finds no
        // code it throws NotFoundException, and the test fails.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
            new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        System.out.println("ticket row: Coffee tasting | QR: " + code);
        assertEquals("TKT-7Q2M-ADA", code);
        // made anew by the system (a rotation): the sheet shows her ticket again
        signedIn.main.recreate();
        // After recreate the old fragments are gone; page() and sheet() search again and find the
        // new ones.
        waitFor(() -> page() != null && sheet() != null);
        assertEquals("Ada Lovelace", ((TextView) sheet().getView().findViewById(R.id.decreaseQuantity)).getText().toString());
    }

    private Bitmap qr() {
        // A missing drawable gives null, so the wait keeps polling. sheet() must not be null here,
        // which the && in the wait makes sure of.
        BitmapDrawable image = (BitmapDrawable) ((ImageView) sheet().getView().findViewById(R.id.ticketImage)).getDrawable();
        return image == null ? null : image.getBitmap();
    }

    private TicketSheetFragment sheet() {
        // The sheet is looked up among the page's child fragments, not the activity's.
        for (Fragment fragment : page().getChildFragmentManager().getFragments()) {
            if (fragment instanceof TicketSheetFragment && fragment.getView() != null) return (TicketSheetFragment) fragment;
        }
        return null;
    }
}
