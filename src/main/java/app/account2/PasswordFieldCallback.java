/*
 * Reacts to values emitted for the password dialog, with one instance per clickId bound to a
 * PasswordFragment. Case 0 applies a form state's error flag and icon to the input layout. Case 1
 * turns a Resource status into dismissing the dialog, showing a field error or clearing state. The
 * default branch builds a new form state from the current field text and publishes it on the
 * biometric login view model.
 */
package app.account2;

import androidx.appcompat.widget.y1_2;

import app.auth.biometric.BiometricLoginViewModel;
import app.points3.AddressFormState;
import app.resource.Resource;
import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldCallback implements Function1 {
    public final int clickId;
    public final PasswordFragment fragment;

    public PasswordFieldCallback(PasswordFragment passwordFragment, int i) {
        this.clickId = i;
        this.fragment = passwordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.clickId;
        PasswordFragment passwordFragment = this.fragment;
        switch (i) {
            case 0:
                AddressFormState addressFormState = (AddressFormState) obj;
                int i2 = PasswordFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // A null form state is ignored, leaving any error already shown on the layout
                // untouched.
                if (addressFormState != null) {
                    y1_2 y1Var = passwordFragment.binding;
                    Intrinsics.checkNotNull(y1Var);
                    TextInputLayout textInputLayout = (TextInputLayout) y1Var.f;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "layoutInputPassword");
                    // The state's showError and errorIcon go straight to setInputError, and the
                    // last argument is always true on this path.
                    passwordFragment.setInputError(textInputLayout, addressFormState.showError, addressFormState.errorIcon, true);
                }
                return unit;
            case 1:
                Resource resource = (Resource) obj;
                int i3 = PasswordFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // Ordinal 0 refreshes and dismisses the dialog, 1 refreshes and then applies
                // message to the field, and 2 clears state; other ordinals do nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            passwordFragment.clearState();
                        }
                    } else {
                        passwordFragment.refresh();
                        String str = resource.message;
                        // A null message leaves the layout as it was, while an empty one clears
                        // both the error text and its icon. For example, "" leads to
                        // setErrorIconDrawable(null) then setError(null), whereas "Wrong" leads to
                        // setError("Wrong") and keeps the icon.
                        if (str != null) {
                            y1_2 y1Var2 = passwordFragment.binding;
                            Intrinsics.checkNotNull(y1Var2);
                            TextInputLayout textInputLayout2 = (TextInputLayout) y1Var2.f;
                            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "layoutInputPassword");
                            if (!AppUtils.isNonEmpty(str)) {
                                str = null;
                                textInputLayout2.setErrorIconDrawable(null);
                            }
                            textInputLayout2.setError(str);
                        }
                    }
                } else {
                    passwordFragment.refresh();
                    passwordFragment.dismiss();
                }
                return unit;
            default:
                String str2 = (String) obj;
                int i4 = PasswordFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                BiometricLoginViewModel biometricLoginViewModel = (BiometricLoginViewModel) passwordFragment.viewModel10.getValue();
                y1_2 y1Var3 = passwordFragment.binding;
                Intrinsics.checkNotNull(y1Var3);
                // z is true when the edit text holds at least one character, so "" gives false and
                // "a" gives true.
                boolean z = String.valueOf(((TextInputEditText) y1Var3.e).getText()).length() > 0;
                // Each call builds a fresh AddressFormState rather than updating the previous one.
                // z fills two flag positions, every other boolean is false, and every other object
                // field is null.
                biometricLoginViewModel.getMutableFormState().setValue(new AddressFormState(null, null, null, null, null, null, null, null, null, null, null, null, null, z, false, false, z, false, false, false, false, false, 66519039));
                return unit;
        }
    }
}
