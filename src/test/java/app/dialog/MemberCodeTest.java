/*
 * Drives the signed-in app into the Scan menu and checks that the points sheet fills in an
 * eight-digit code, a countdown near its start and a QR bitmap. Each test creates its own
 * SignedInApp, and stop() shuts it down afterwards. sheet() looks the dialog up by tag on every
 * call, so it stays null until both the fragment and its view exist.
 */
package app.dialog;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.SignedInApp.waitFor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ada taps the Scan menu: the member code sheet shows her access code, its QR image and the time it stays valid. */
@RunWith(RobolectricTestRunner.class)
public class MemberCodeTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        // The field is still null if the test failed before creating the app, and then there is
        // nothing to stop.
        if (signedIn != null) signedIn.stop();
    }

    private View sheet() {
        PointsBottomSheetDialog dialog = (PointsBottomSheetDialog) signedIn.main.get().getSupportFragmentManager()
            .findFragmentByTag("PointsBottomSheetDialog");
        // Returns null while the fragment exists but has no view yet, so waitFor can keep polling
        // it.
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void showsTheCodeItsQrAndTheTimeLeft() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        signedIn.openTopMenu(R.id.navigation_points);

        waitFor(() -> sheet() != null);
        TextView code = sheet().findViewById(R.id.subtitle);
        TextView timer = sheet().findViewById(R.id.timer);
        ImageView qr = sheet().findViewById(R.id.magazipyaLogo);
        // The views exist before their content does: the code is filled in and the timer shown
        // later, so this second wait must pass before either is read.
        waitFor(() -> code.getText().length() > 0 && timer.isShown());
        assertTrue(code.getText().toString(), code.getText().toString().matches("\\d{8}"));
        // The pattern accepts only 1:00 and 0:50 to 0:59, so the check fails once more than ten
        // seconds have run down from 1:00.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("Expires in (1:00|0:5\\d)"));
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The cast throws ClassCastException if the QR is set as any other drawable type, so this
        // also checks that it is a bitmap.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        System.out.println("member code: " + code.getText() + " | " + timer.getText() + " | qr "
            + qr.getDrawable().getIntrinsicWidth() + "px");
    }
}
