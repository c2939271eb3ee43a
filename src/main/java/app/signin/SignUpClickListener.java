/*
 * Routes clicks on the sign-up form to one of three actions, chosen by the branch fixed at
 * construction. Branch 0 opens a date picker seeded from the typed birthday, with the fragment as
 * its date-set listener. Branch 1 hides the keyboard, reads the seven form fields and starts
 * SignUpCoroutine in the view model's scope. Any other branch navigates to another destination
 * with a disable_signup flag.
 */
package app.signin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import kotlin.Triple;
import androidx.navigation.NavController;
import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.user.signup.SignUpFragment;

import java.util.HashMap;

public final class SignUpClickListener implements View.OnClickListener {
    public final int branch;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int i) {
        this.branch = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View p1) {
        int branch = this.branch;
        SignUpFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    // Opens the date picker preset to the entered birthday (year, month, day)
                    SessionViewModel viewModel = fragment.getViewModel();
                    // parseBirthday supplies the year, month and day as a Triple of numbers, which
                    // are unboxed with intValue. DatePickerDialog counts months from 0 for
                    // January, and the second value is passed to it unchanged.
                    Triple date = viewModel.parseBirthday(String.valueOf(((TextInputEditText) fragment.binding.edtBirthday).getText()));
                    int year = ((Number) date.getFirst()).intValue();
                    int month = ((Number) date.getSecond()).intValue();
                    int day = ((Number) date.getThird()).intValue();
                    new DatePickerDialog(fragment.requireContext(), fragment, year, month, day).show();
                    return;
                }
            case 1:
                {
                    TextInputEditText passwordField = (TextInputEditText) fragment.binding.edtPassword;
                    AppUtils.hideKeyboard(passwordField);
                    SessionViewModel viewModel = fragment.getViewModel();
                    String firstName = String.valueOf(((TextInputEditText) fragment.binding.edtFirstName).getText());
                    String lastName = String.valueOf(((TextInputEditText) fragment.binding.edtLastName).getText());
                    String email = String.valueOf(((TextInputEditText) fragment.binding.edtEmail).getText());
                    String phone = String.valueOf(((TextInputEditText) fragment.binding.edtPhone).getText());
                    String birthday = String.valueOf(((TextInputEditText) fragment.binding.edtBirthday).getText());
                    String password = String.valueOf(((TextInputEditText) fragment.binding.edtPassword).getText());
                    String confirmPassword = String.valueOf(((TextInputEditText) fragment.binding.edtRePassword).getText());
                    // The fields are read once at click time, so edits made while the sign-up runs
                    // do not reach it. Each value goes through String.valueOf: an empty field
                    // arrives as an empty string, and a null text as "null".
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SignUpCoroutine(viewModel, firstName, lastName, email, phone, birthday, password, confirmPassword, null), 3);
                    return;
                }
            default:
                {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    HashMap map = new HashMap<>();
                    Bundle bundle = new Bundle();
                    // The map is new and empty, so this check never finds the key, and the bundle
                    // always carries disable_signup as false.
                    if (map.containsKey("disable_signup")) {
                        bundle.putBoolean("disable_signup", (Boolean) map.get("disable_signup"));
                    } else {
                        bundle.putBoolean("disable_signup", false);
                    }
                    navController.navigate(2131361960, bundle, null);
                    return;
                }
        }
    }
}
