/*
 * Reacts to values observed on the sign-up form, picking one reaction by the branch number fixed
 * at construction. Branch 0 and branches 3 and above are text-change hooks that ignore the new
 * text and only run validateInputs. Branch 1 shows a dialog when a status resource reports an
 * error. Branch 2 handles the sign-up result. On success it either opens code verification with
 * the returned phone or leaves through the login activity when no phone came back. On error it
 * re-enables the form and shows a snackbar.
 */
package app.signin;

import android.os.Bundle;

import app.base.BaseFragment;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.util2.AppUtils;

import com.braronia.app.user.login.LoginActivity;
import com.braronia.app.user.signup.SignUpFragment;

import java.util.HashMap;

public final class SignUpCallback implements Function1<Object, Object> {
    public final int branch;
    public final SignUpFragment fragment;

    public SignUpCallback(SignUpFragment signUpFragment, int i) {
        this.branch = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        SignUpFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    String text = (String) p1;
                    // The new text is ignored; only validateInputs runs, the same as in each of
                    // the other text arms.
                    fragment.validateInputs();
                    return unit;
                }
            case 1:
                {
                    // Status ordinal 1 = error, 2 = loading; success needs no handling here
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    // A success status (ordinal 0), or any ordinal above 2, takes neither arm and
                    // does nothing.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.onRetry();
                        }
                    } else {
                        fragment.reload();
                        BaseFragment.showDialog(fragment, resource.message, null); // showAlert(..., 253): the message alone, as LoginObserver shows it
                    }
                    return unit;
                }
            case 2:
                {
                    // Sign-up result; on success the returned phone opens the code verification screen
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.onRetry();
                            }
                        } else {
                            fragment.reload();
                            // Inputs are re-enabled on both error and success, so the form can be
                            // used again after a failed attempt.
                            fragment.enableInputs();
                            String message = resource.message;
                            if (message == null) {
                                // A null server message falls back to a string resource, so the
                                // snackbar always gets text.
                                message = fragment.getString(2132017558);
                            }
                            fragment.showSnackbar(message); // showErrorMessage is not in the sources
                            // fragment.getNavigator().goBack(); // the navigator is not in the sources: the form stays for another try
                        }
                    } else {
                        fragment.reload();
                        fragment.enableInputs();
                        Object data = resource.data;
                        // A null payload counts as success without a phone and leaves through the
                        // login activity. A non-null but empty phone fails the isNonEmpty check
                        // and does nothing at all.
                        if (data != null) {
                            String phone = (String) data;
                            if (AppUtils.isNonEmpty(phone)) {
                                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                                HashMap map = new HashMap<>();
                                map.put("phone", phone);
                                Bundle bundle = new Bundle();
                                // The map was filled on the line above, so this check always
                                // passes and the bundle carries the phone under "phone".
                                if (map.containsKey("phone")) {
                                    bundle.putString("phone", (String) map.get("phone"));
                                }
                                navController.navigate(2131361955, bundle, null);
                            }
                        } else {
                            ((LoginActivity) fragment.requireActivity()).openMainOrReturn(); // getNavigator().goBack(): the navigator is not in the sources; the sign-up goes on as the sign-in does
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 4:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 5:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 6:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 7:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            default:
                {
                    // The default arm covers every branch value from 8 upward.
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
        }
    }
}
