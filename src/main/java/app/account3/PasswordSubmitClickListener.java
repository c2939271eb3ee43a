/*
 * Handles clicks for two fragments, chosen by classId. Case 0 treats the fragment as a
 * NewPasswordFragment and validates its two password fields before starting a LoginTask. Any other
 * id treats it as a PasswordFragment and starts a LoginFlow with its password. The constructor
 * accepts any BaseBottomSheetFragment, so the id must match the fragment's real class or the cast
 * throws ClassCastException. Validation failures are posted to mutableResult as form states
 * carrying a string resource id, and the fragment observes them through result; only a passing
 * pair reaches the coroutine.
 */
package app.account3;

import android.view.View;
import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.y1_2;
import androidx.lifecycle.ViewModelKt;
import app.account2.PasswordFragment;
import app.auth.biometric.BiometricLoginViewModel;
import app.auth.biometric.LoginFlow;
import app.base.BaseBottomSheetFragment;
import coroutines.CoroutineUtils;
import app.points3.AddressFormState;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.user.reset.NewPasswordFragment;

public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseBottomSheetFragment fragment;

    public PasswordSubmitClickListener(BaseBottomSheetFragment baseBottomSheetFragment, int classId) {
        this.classId = classId;
        this.fragment = baseBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BaseBottomSheetFragment baseBottomSheetFragment = this.fragment;
        switch (i) {
            case 0: {
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) baseBottomSheetFragment;
                int initialValue = NewPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                NewPasswordViewModel newPasswordViewModel = newPasswordFragment.viewModel;
                if (newPasswordViewModel != null) {
                    A_2 binding = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Field d is read as the new password and field e, named edtRePassword in the
                    // observer, as its repeat.
                    String valueOf = String.valueOf(((TextInputEditText) binding.d).getText());
                    A_2 binding2 = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    String valueOf2 = String.valueOf(((TextInputEditText) binding2.e).getText());
                    // The checks run in order and stop at the first failure: empty first field,
                    // then empty repeat, then mismatch. For example, "abc" and "abd" pass both
                    // emptiness checks and post the mismatch state; "" and "x" post only the first
                    // state.
                    if (valueOf.length() == 0) {
                        // postValue delivers later on the main thread. A second post made before
                        // delivery can replace this state, so observers may see only the latest
                        // one.
                        newPasswordViewModel.mutableResult.postValue(new AddressFormState(null, Integer.valueOf(2132017477), false, false, false));
                        return;
                    } else if (valueOf2.length() == 0) {
                        newPasswordViewModel.mutableResult.postValue(new AddressFormState(null, Integer.valueOf(2132017483), false, false, false));
                        return;
                    } else if (!Intrinsics.areEqual(valueOf, valueOf2)) {
                        newPasswordViewModel.mutableResult.postValue(new AddressFormState(null, Integer.valueOf(2132017554), false, false, false));
                        return;
                    } else {
                        // Both values are passed even though they are known to be equal at this
                        // point.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(newPasswordViewModel), null, 0, new LoginTask(newPasswordViewModel, valueOf, valueOf2, null), 3);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                PasswordFragment passwordFragment = (PasswordFragment) baseBottomSheetFragment;
                int initialValue = PasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                y1_2 binding = passwordFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextInputEditText textInputEditText = (TextInputEditText) binding.e;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtPassword");
                // The keyboard is hidden before the login starts, using the same field that is
                // then read for the password.
                AppUtils.hideKeyboard(textInputEditText);
                // viewModel is a holder whose getValue supplies the BiometricLoginViewModel that
                // the login coroutine runs on.
                BiometricLoginViewModel biometricLoginViewModel = (BiometricLoginViewModel) passwordFragment.viewModel.getValue();
                y1_2 binding2 = passwordFragment.binding;
                Intrinsics.checkNotNull(binding2);
                String valueOf = String.valueOf(((TextInputEditText) binding2.e).getText());
                // This path has no emptiness check, so an empty password is handed to LoginFlow
                // unchanged.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(biometricLoginViewModel), null, 0, new LoginFlow(biometricLoginViewModel, valueOf, null), 3);
                return;
            }
        }
    }
}
