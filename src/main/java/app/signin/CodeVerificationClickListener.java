/*
 * Routes clicks on the sign-up code verification screen to one of three actions, chosen by the
 * branch fixed at construction: verify the typed code, leave the screen through the login
 * activity, or ask for the code again. Verify and resend run as coroutines in the view model's
 * scope, so they are tied to the view model's lifetime rather than to the view's.
 */
package app.signin;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;

import com.braronia.app.user.login.LoginActivity;
import com.braronia.app.user.signup.SignUpCodeVerificationFragment;
import com.braronia.app.widgets.OtpEditText;

public final class CodeVerificationClickListener implements View.OnClickListener {
    public final int branch;
    public final SignUpCodeVerificationFragment fragment;

    public CodeVerificationClickListener(SignUpCodeVerificationFragment signUpCodeVerificationFragment, int i) {
        this.branch = i;
        this.fragment = signUpCodeVerificationFragment;
    }

    @Override
    public final void onClick(View p1) {
        int branch = this.branch;
        SignUpCodeVerificationFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    CodeVerificationViewModel viewModel = fragment.viewModel;
                    // String.valueOf turns a null text into the string "null" rather than failing,
                    // so the coroutine always receives a non-null string.
                    String code = String.valueOf(((OtpEditText) fragment.binding.edtCode).getText());
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new VerifyCodeCoroutine(viewModel, code, null), 3);
                    return;
                }
            case 1:
                {
                    ((LoginActivity) fragment.requireActivity()).openMainOrReturn(); // getNavigator().goBack(), as in CodeVerificationCallback
                    return;
                }
            default:
                {
                    CodeVerificationViewModel viewModel = fragment.viewModel;
                    // The default arm covers every branch value other than 0 and 1.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ResendCodeCoroutine(viewModel, null), 3);
                    return;
                }
        }
    }
}
