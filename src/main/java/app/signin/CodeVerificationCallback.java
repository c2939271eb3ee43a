/*
 * Reacts to values observed by the sign-up code verification screen, choosing one of four
 * reactions by the branch number fixed at construction. Branch 0 handles the result of verifying
 * the code, branch 1 the result of resending it, and branch 2 takes an error text that swaps the
 * code input for an error label. Any other branch clears the error. Every branch returns Unit, so
 * each instance can act as a Kotlin one-argument function.
 */
package app.signin;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import coroutines.CoroutineUtils;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util2.AppUtils;

import com.braronia.app.user.login.LoginActivity;
import com.braronia.app.user.signup.SignUpCodeVerificationFragment;

public final class CodeVerificationCallback implements Function1 {
    /**
     * Selects the arm in invoke: 0, 1 and 2 have their own arms, and any other value takes the
     * default arm.
     */
    public final int branch;
    public final SignUpCodeVerificationFragment fragment;

    public CodeVerificationCallback(SignUpCodeVerificationFragment signUpCodeVerificationFragment, int i) {
        this.branch = i;
        this.fragment = signUpCodeVerificationFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        SignUpCodeVerificationFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    // Verification result; status ordinal 0 = success, 1 = error, 2 = loading
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    // A status ordinal other than 0, 1 or 2 matches no arm, so nothing happens and
                    // Unit is still returned.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.onRetry();
                            }
                        } else {
                            // The error path and the success path both call reload before anything
                            // else, while the loading path calls only onRetry.
                            fragment.reload();
                            fragment.showError(resource.message);
                        }
                    } else {
                        fragment.reload();
                        String message = (String) resource.data;
                        // On success the payload is read as a message string. A non-empty one is
                        // shown in a dialog, but the flow still goes on to finish verification and
                        // leave the screen.
                        if (AppUtils.isNonEmpty(message)) {
                            BaseFragment.showErrorDialog(fragment, message, null, null, null, null, null, null, null, 254);
                        }
                        CodeVerificationViewModel viewModel = fragment.viewModel;
                        // The finishing coroutine is launched before openMainOrReturn, so it
                        // starts while the fragment and its view model are still reachable.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new FinishVerificationCoroutine(viewModel, null), 3);
                        ((LoginActivity) fragment.requireActivity()).openMainOrReturn(); // getNavigator().goBack(): the navigator is not in the sources; the sign-up goes on as SignUpCallback does
                    }
                    return unit;
                }
            case 1:
                {
                    // Resend result; the countdown restarts on success
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.onRetry();
                            }
                        } else {
                            fragment.reload();
                            // Unlike branch 0, a resend error goes to a dialog and not to
                            // showError.
                            BaseFragment.showErrorDialog(fragment, resource.message, null, null, null, null, null, null, null, 254);
                        }
                    } else {
                        fragment.reload();
                        CodeVerificationViewModel viewModel = fragment.viewModel;
                        // The countdown restarts only after a successful resend; after an error it
                        // is left in whatever state it had.
                        viewModel.countdown.start();
                    }
                    return unit;
                }
            case 2:
                {
                    String text = (String) p1;
                    // Non-empty text hides the code layout (View.GONE, 8), makes txtError visible
                    // and puts the text in it. Null or empty text shows the code layout again
                    // (View.VISIBLE, 0) and hides the error label.
                    if (AppUtils.isNonEmpty(text)) {
                        ((LinearLayout) fragment.binding.layoutCode).setVisibility(8);
                        ((TextView) fragment.binding.txtError).setVisibility(0);
                        ((TextView) fragment.binding.txtError).setText(text);
                    } else {
                        ((LinearLayout) fragment.binding.layoutCode).setVisibility(0);
                        ((TextView) fragment.binding.txtError).setVisibility(8);
                    }
                    return unit;
                }
            default:
                {
                    String text = (String) p1;
                    // The observed text is not used here; this arm always calls showError with
                    // null.
                    fragment.showError(null);
                    return unit;
                }
        }
    }
}
