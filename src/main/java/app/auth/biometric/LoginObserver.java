/*
 * Reacts to the login screen's LiveData, with one class covering several ids. Id 0 handles a login
 * result and launches SetBiometricStateCoroutine, which posts a BiometricMode on the view model's
 * login event. Id 1 takes a BiometricMode and reads userState, whose data is a Pair of user and
 * value. It either offers to enable biometric login or starts the shop prefetch. Id 2 switches
 * between the biometric card and the default form, id 3 resets to the form, and the remaining ids
 * re-run validation.
 */
package app.auth.biometric;


import app.resource.Resource;
import app.base.BaseFragment;
import app.base.PrefetchFiveKt;
import app.base.ShopViewModel;
import app.binding.MultiLayoutViews;
import app.checkout3.CheckoutDeferredAction;
import app.repository.NavigationLambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import com.braronia.app.user.login.LoginFragment;

import java.util.Arrays;

public final /* synthetic */ class LoginObserver implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $classId;
    public final /* synthetic */ LoginFragment f$0;

    public /* synthetic */ LoginObserver(LoginFragment loginFragment, int i5) {
        this.$classId = i5;
        this.f$0 = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginFragment loginFragment = this.f$0;
        switch (this.$classId) {
            case 0: {
                app.resource.Resource resource = (app.resource.Resource) obj;
                // On ordinal 0, a null data Pair or null second value reaches the coroutine as
                // null, which it treats the same as false.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    loginFragment.reload();
                    BiometricLoginViewModel viewModel = loginFragment.getViewModel();
                    kotlin.Pair pair = (kotlin.Pair) resource.data;
                    Boolean biometricEnabled = pair != null ? (Boolean) pair.getSecond() : null;
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetBiometricStateCoroutine(biometricEnabled, viewModel, null), 3);
                } else if (ordinal == 1) {
                    loginFragment.reload();
                    BaseFragment.showDialog(loginFragment, resource.message, null); // showMessageDialog(..., 253): the message alone (showErrorDialog's screen state has no observer in the sources)
                } else if (ordinal == 2) {
                    // Ordinal 2 calls onRetry without calling reload first, unlike the other two
                    // statuses.
                    loginFragment.onRetry();
                }
                return unit;
            }
            case 1: {
                app.auth.BiometricMode mode = (app.auth.BiometricMode) obj;
                // For a mode other than none, the offer appears only when userState holds a Pair
                // with a non-null user; otherwise nothing happens.
                if (mode != app.auth.BiometricMode.none) {
                    app.resource.Resource resource = (app.resource.Resource) loginFragment.getViewModel().userState.getValue();
                    if (resource != null) {
                        kotlin.Pair pair = (kotlin.Pair) resource.data;
                        if (pair != null) {
                            User user = (User) pair.getFirst();
                            if (user != null) {
                                MultiLayoutViews binding = loginFragment.binding;
                                // The password is read from the form at this moment and captured
                                // in the confirm action together with the user.
                                String password = String.valueOf(((TextInputEditText) binding.fourthView).getText());
                                String biometricName = loginFragment.getViewModel().biometricHelper.context.getString(2132018234);
                                String messageFormat = loginFragment.getString(2132017399);
                                // The format string receives the biometric name as its only
                                // argument. For example, a format of "Enable %s?" with the name
                                // "Fingerprint" gives "Enable Fingerprint?".
                                BaseFragment.showConfirmDialog(loginFragment, biometricName,
                                        String.format(messageFormat, Arrays.copyOf(new Object[]{biometricName}, 1)),
                                        loginFragment.getString(2132017192), loginFragment.getString(2132017189), null,
                                        new CheckoutDeferredAction(loginFragment, 2, user, password),
                                        new NavigationLambda(8, loginFragment, user), 16);
                            }
                        }
                    }
                } else {
                    ShopViewModel shopViewModel = loginFragment.getShopViewModel();
                    // The lambda ignores the scope and passes only the continuation to
                    // PrefetchFive, which runs in the shop view model's scope.
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> PrefetchFiveKt.PrefetchFive(shopViewModel, (kotlin.coroutines.Continuation) continuation), 3);
                }
                return unit;
            }
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                // The user is held as ApiUser, which is enough for the displayName and emailMask
                // calls below.
                ApiUser user = (User) pair.getFirst();
                if (user != null) {
                    app.auth.BiometricMode mode = (app.auth.BiometricMode) pair.getSecond();
                    // The biometric card needs both a stored user and a mode other than none. The
                    // early return below skips the fallback.
                    if (mode != app.auth.BiometricMode.none) {
                        MultiLayoutViews binding = loginFragment.binding;
                        View layoutBiometricLogin = (ConstraintLayout) binding.sixthView;
                        layoutBiometricLogin.setVisibility(View.VISIBLE);
                        ((ImageView) binding.secondImage).setImageResource(2131231381);
                        ((TextView) binding.subtitleText).setText(user.displayName());
                        ((TextView) binding.hintText).setText(user.emailMask());
                        View layoutDefaultLogin = (LinearLayout) binding.innerLayout;
                        layoutDefaultLogin.setVisibility(View.GONE);
                        View btnUseBiometric = binding.valueText;
                        btnUseBiometric.setVisibility(View.VISIBLE);
                        String biometricName = loginFragment.getViewModel().biometricHelper.context.getString(2132018234);
                        // The label is built by concatenation rather than from a resource. For
                        // example, the name "Fingerprint" gives "Use Fingerprint".
                        String text = "Use " + biometricName;
                        binding.valueText.setText(text);
                        return unit;
                    }
                }
                // No stored user or no biometric available: fall back to the default login form
                MultiLayoutViews binding = loginFragment.binding;
                View layoutBiometricLogin = (ConstraintLayout) binding.sixthView;
                layoutBiometricLogin.setVisibility(View.GONE);
                View btnUseBiometric = binding.valueText;
                btnUseBiometric.setVisibility(View.GONE);
                View layoutDefaultLogin = (LinearLayout) binding.innerLayout;
                layoutDefaultLogin.setVisibility(View.VISIBLE);
                return unit;
            }
            case 3: {
                MultiLayoutViews binding = loginFragment.binding;
                ((TextInputEditText) binding.thirdView).setText("");
                View layoutDefaultLogin = (LinearLayout) binding.innerLayout;
                layoutDefaultLogin.setVisibility(View.VISIBLE);
                View layoutBiometricLogin = (ConstraintLayout) binding.sixthView;
                layoutBiometricLogin.setVisibility(View.GONE);
                return unit;
            }
            case 4:
                loginFragment.validateForm();
                return unit;
            // Id 4 and every id not listed behave the same way.
            default:
                loginFragment.validateForm();
                return unit;
        }
    }
}
