package app.account2;

import app.SignedInApp;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.StandInBackend;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.checkout.code.CheckoutOTPFragment;
import com.braronia.app.checkout.confirm_phone.ConfirmPhoneFragment;
import com.braronia.app.pay_methods.PayMethodFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ada opens Account → Security → Edit profile; an empty first name is refused with the form's message; her new
 * name, e-mail and birthday are saved to the back end, and the Account page shows them. The phone stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    /** From the launcher: Account → Security → Edit profile; the sheet as the main screen shows it. */
    private ProfileEditFragment openSheet(MainActivity main) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavView);
        waitFor(() -> nav.getMenu().findItem(R.id.appMenuProfile) != null);
        nav.setSelectedItemId(R.id.appMenuProfile);
        waitFor(() -> main.findViewById(R.id.tvLanguage) != null && main.findViewById(R.id.tvLanguage).isShown());
        main.findViewById(R.id.tvLanguage).performClick();

        waitFor(() -> main.findViewById(R.id.btnPassword) != null && main.findViewById(R.id.btnPassword).isShown());
        assertEquals("Edit profile", ((TextView) main.findViewById(R.id.btnPassword)).getText().toString());
        main.findViewById(R.id.btnPassword).performClick();
        SecurityFragment security = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityFragment) security = (SecurityFragment) f;
        }
        SecurityFragment page = security;
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ProfileEditFragment") != null);
        return (ProfileEditFragment) page.getChildFragmentManager().findFragmentByTag("ProfileEditFragment");
    }

    @Test
    public void emptyNameIsRefusedTheEditedProfileIsSaved() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        ProfileEditFragment sheet = openSheet(main);
        waitFor(() -> sheet.binding != null && "Ada".contentEquals(sheet.binding.editFirstName.getText()));
        assertEquals("Lovelace", sheet.binding.editLastName.getText().toString());
        assertEquals("+15550142", sheet.binding.edtPhone.getText().toString());

        sheet.binding.editFirstName.setText("");
        sheet.binding.submitButton.performClick();
        waitFor(() -> sheet.binding.layoutEdtFirstName.getError() != null);
        assertEquals("Enter your first name", sheet.binding.layoutEdtFirstName.getError().toString());

        sheet.binding.editFirstName.setText("Augusta");
        sheet.binding.editLastName.setText("King");
        sheet.binding.editEmail.setText("augusta@example.com");
        sheet.binding.edtBirthday.setText("12101815"); // the field's mask makes it 12/10/1815
        assertEquals("12/10/1815", sheet.binding.edtBirthday.getText().toString());
        sheet.binding.submitButton.performClick();
        waitFor(() -> !sheet.isAdded());

        JsonObject customer = signedIn.backend.customerOf("augusta@example.com");
        assertEquals("Augusta", customer.get("first_name").getAsString());
        assertEquals("King", customer.get("last_name").getAsString());
        assertEquals("1815-12-10", customer.get("birthday").getAsString());
        assertEquals("+15550142", customer.get("phone").getAsString());

        // back from Security to the Account page, which shows her as the back end has her now
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.nameText) != null && main.findViewById(R.id.nameText).isShown()
            && "Augusta King".contentEquals(((TextView) main.findViewById(R.id.nameText)).getText()));
        assertEquals("augusta@example.com", ((TextView) main.findViewById(R.id.emailText)).getText().toString());
    }

    /**
     * Ada types a new phone on the edit sheet and saves; a code is texted to it and the code screen opens; a wrong
     * code is refused under the field, the texted one verifies it: the back end holds her new phone, verified.
     */
    @Test
    public void aNewPhoneIsVerifiedWithTheTextedCode() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        ProfileEditFragment sheet = openSheet(main);
        waitFor(() -> sheet.binding != null && "+15550142".contentEquals(sheet.binding.edtPhone.getText()));
        sheet.binding.edtPhone.setText("+15550199");
        waitFor(() -> sheet.binding.imgPhoneVerified.getVisibility() != android.view.View.VISIBLE);
        sheet.binding.submitButton.performClick();

        waitFor(() -> main.findViewById(R.id.otpCode) != null && main.findViewById(R.id.otpCode).isShown());
        assertEquals("Enter the code we texted to +15550199", ((TextView) main.findViewById(R.id.otpPhoneText)).getText().toString());
        String code = signedIn.backend.textedCode("+15550199");
        ((TextView) main.findViewById(R.id.otpCode)).setText(code.equals("1111") ? "2222" : "1111");
        main.findViewById(R.id.otpAction).performClick();
        waitFor(() -> main.findViewById(R.id.tvFooter).isShown());
        assertEquals("The verification code is invalid.", ((TextView) main.findViewById(R.id.tvFooter)).getText().toString());

        ((TextView) main.findViewById(R.id.otpCode)).setText(code);
        main.findViewById(R.id.otpAction).performClick();
        waitFor(() -> main.findViewById(R.id.otpCode) == null);
        JsonObject customer = signedIn.backend.customerOf("ada@example.com");
        assertEquals("+15550199", customer.get("phone").getAsString());
        assertEquals(true, customer.get("is_phone_verified").getAsBoolean());
    }

    /** The stand-in's seed, its day menu wanting a verified phone for cash (useSmsVerification). */
    private static String seedVerifyingPhones() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInBackend.DEFAULT_SEED))).getAsJsonObject();
        seed.getAsJsonObject("storeSettings").getAsJsonObject("menu-day").addProperty("useSmsVerification", true);
        Path file = Files.createTempFile("seed-sms", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return file.toString();
    }

    /**
     * At checkout: Ada's new phone is left unverified (she leaves the code screen); at a store that wants a verified
     * phone for cash, Pay at Location asks for it: on the phone check sheet she types her phone, Send code texts a code, the
     * code screen takes the texted code; the back end has her phone verified, cash holds and the checkout goes on.
     */
    @Test
    public void anUnverifiedPhoneIsVerifiedAtCheckout() throws Exception {
        signedIn = new SignedInApp(seedVerifyingPhones());
        MainActivity main = signedIn.reopen();
        ProfileEditFragment sheet = openSheet(main);
        waitFor(() -> sheet.binding != null && "+15550142".contentEquals(sheet.binding.edtPhone.getText()));
        sheet.binding.edtPhone.setText("+12025550199");
        waitFor(() -> sheet.binding.imgPhoneVerified.getVisibility() != android.view.View.VISIBLE);
        sheet.binding.submitButton.performClick();
        waitFor(() -> main.findViewById(R.id.otpCode) != null && main.findViewById(R.id.otpCode).isShown());
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.otpCode) == null);
        assertEquals(false, signedIn.backend.customerOf("ada@example.com").get("is_phone_verified").getAsBoolean());
        main.onBackPressed(); // from Security back to the Account page
        waitFor(() -> main.findViewById(R.id.nameText) != null && main.findViewById(R.id.nameText).isShown());

        CheckoutActivity checkout = signedIn.checkoutWithLatte("loc-main");
        SignedInApp.chooseOrderType(checkout, "Pickup");
        SignedInApp.openPayMethod(checkout, "Pay at Location");
        waitFor(() -> SignedInApp.fragment(checkout, ConfirmPhoneFragment.class) != null);
        android.view.View confirm = SignedInApp.fragment(checkout, ConfirmPhoneFragment.class).getView();
        // the checkout has no customer of its own before the payment holds (PhoneNumberEvent's phone is empty): she types hers
        ((TextView) confirm.findViewById(R.id.edtConfirmPhone)).setText("+12025550199");
        confirm.findViewById(R.id.btnSendCode).performClick();

        waitFor(() -> SignedInApp.fragment(checkout, CheckoutOTPFragment.class) != null
            && SignedInApp.fragment(checkout, ConfirmPhoneFragment.class) == null);
        android.view.View code = SignedInApp.fragment(checkout, CheckoutOTPFragment.class).getView();
        assertEquals("Enter the code we texted to +12025550199", ((TextView) code.findViewById(R.id.otpPhoneText)).getText().toString());
        ((TextView) code.findViewById(R.id.otpCode)).setText(signedIn.backend.textedCode("+12025550199"));
        code.findViewById(R.id.otpAction).performClick();

        waitFor(() -> SignedInApp.fragment(checkout, CheckoutOTPFragment.class) == null
            && SignedInApp.fragment(checkout, PayMethodFragment.class) == null);
        assertEquals(true, signedIn.backend.customerOf("ada@example.com").get("is_phone_verified").getAsBoolean());
        android.view.View summary = SignedInApp.submitToSummary(checkout);
        waitFor(() -> "Pay at Location".contentEquals(((TextView) summary.findViewById(R.id.selectedCardText)).getText()));
    }
}
