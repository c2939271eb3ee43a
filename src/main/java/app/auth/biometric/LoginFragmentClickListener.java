/*
 * Click handler for the login screen, with caseIndex selecting one of eight actions on the
 * LoginFragment. The actions are: submit the email and password, start biometric sign-in, switch
 * between the password form and the biometric panel, open registration, or navigate to fixed
 * destinations. Every branch that touches views first checks that the fragment's binding is
 * non-null, so a click while it is null throws NullPointerException. Work that outlives the tap is
 * either handed to the BiometricLoginViewModel or launched in its scope.
 */
package app.auth.biometric;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.binding.MultiLayoutViews;

import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import com.braronia.app.user.login.LoginFragment;

import app.event.Event;

import androidx.navigation.NavController;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.caseIndex = i;
        this.fragment = loginFragment;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.caseIndex;
        String str = "";
        LoginFragment loginFragment = this.fragment;
        switch(i) {
          // Submit: the keyboard is hidden from the password field first. Then the text of the
          // email field (thirdView) and the password field (fourthView) goes to
          // validateCredentials. If getText() returns null, String.valueOf passes the string
          // "null".
          case 0:
                int defaultCode = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MultiLayoutViews loginBinding = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding);
                TextInputEditText textInputEditText = (TextInputEditText) loginBinding.fourthView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtPassword");
                AppUtils.hideKeyboard(textInputEditText);
                BiometricLoginViewModel loginViewModel = loginFragment.getViewModel();
                MultiLayoutViews loginBinding2 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding2);
                String inputEmail = String.valueOf(((TextInputEditText) loginBinding2.thirdView).getText());
                MultiLayoutViews loginBinding3 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding3);
                loginViewModel.validateCredentials(inputEmail, String.valueOf(((TextInputEditText) loginBinding3.fourthView).getText()));
                return;
          // Navigates with the NavController returned by com.bumptech.glide.d_2.g for the
          // fragment, using a fixed destination id, an empty Bundle and no options.
          case 1:
                int i6 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                NavController navController = com.bumptech.glide.d_2.g(loginFragment);
                Bundle bundle = new Bundle();
                navController.getClass();
                navController.navigate(2131361940, bundle, null);
                return;
          // Starts the biometric sign-in job in the view model's scope; the job is given both the
          // view model and the fragment.
          case 2:
                int i7 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                BiometricLoginViewModel loginViewModel2 = loginFragment.getViewModel();
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(loginViewModel2), null, 0, new BiometricAuthenticator(loginViewModel2, loginFragment, null), 3);
                return;
          // Switch to the password form. The email field is prefilled from the first element of
          // the Pair inside the users Event. It is set to the empty string when the event, its
          // content, that user or the email is null.
          case 3:
                int i8 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MultiLayoutViews loginBinding4 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding4);
                TextView textInputEditText2 = (TextInputEditText) loginBinding4.thirdView;
                // LiveData.getValue returns the latest value without waiting, so null here means
                // the users LiveData has not been set yet.
                Event usersEvent = (Event) loginFragment.getViewModel().getUsers().getValue();
                if (usersEvent != null) {
                    kotlin.Pair pair2 = (kotlin.Pair) usersEvent.content;
                    if (pair2 != null) {
                        ApiUser user = (User) pair2.getFirst();
                        if (user != null) {
                            String email = user.getEmail();
                            if (email != null) {
                                str = email;
                            }
                        }
                    }
                }
                textInputEditText2.setText(str);
                MultiLayoutViews loginBinding5 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding5);
                LinearLayout layoutDefaultLogin = (LinearLayout) loginBinding5.innerLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutDefaultLogin, "layoutDefaultLogin");
                // 0 is View.VISIBLE and 8 is View.GONE, so the password form is shown and the
                // biometric panel is removed from the layout.
                layoutDefaultLogin.setVisibility(0);
                MultiLayoutViews loginBinding6 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding6);
                ConstraintLayout layoutBiometricLogin = (ConstraintLayout) loginBinding6.sixthView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutBiometricLogin, "layoutBiometricLogin");
                layoutBiometricLogin.setVisibility(8);
                return;
          // The reverse of case 3: the email field is cleared, the password form is set to GONE
          // and the biometric panel to VISIBLE.
          case 4:
                int i9 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MultiLayoutViews loginBinding7 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding7);
                ((TextInputEditText) loginBinding7.thirdView).setText("");
                MultiLayoutViews loginBinding8 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding8);
                LinearLayout layoutDefaultLogin2 = (LinearLayout) loginBinding8.innerLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutDefaultLogin2, "layoutDefaultLogin");
                layoutDefaultLogin2.setVisibility(8);
                MultiLayoutViews loginBinding9 = loginFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loginBinding9);
                ConstraintLayout layoutBiometricLogin2 = (ConstraintLayout) loginBinding9.sixthView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutBiometricLogin2, "layoutBiometricLogin");
                layoutBiometricLogin2.setVisibility(0);
                return;
          // Case 5, case 6 and the default all leave the screen. Case 5 calls navigateTo with an
          // action-only direction, case 6 calls openRegistration, and the default navigates like
          // case 1 but to a different destination id.
          case 5:
                int i10 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131361951));
                return;
          case 6:
                int i11 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.openRegistration();
                return;
          default:
                int i12 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                NavController navController2 = com.bumptech.glide.d_2.g(loginFragment);
                Bundle bundle2 = new Bundle();
                navController2.getClass();
                navController2.navigate(2131361939, bundle2, null);
                return;
        }
    }
}
