/*
 * Dispatches one of several callbacks for the new-password screen, picked by the classId given at
 * construction: case 0 reacts to a Resource, and every other id re-runs the fragment's input
 * validation. For a Resource with status ordinal 0 it hides the keyboard, opens a prompt through
 * launchSearch with a navigation action carrying the returned User, and schedules a delayed action
 * with that same User 20000 ms later. Ordinal 1 shows the message in a snackbar and ordinal 2
 * calls clearState. Each branch returns Unit, so an instance fits wherever a Function1 returning
 * Unit is expected.
 */
package app.account3;

import androidx.appcompat.widget.A_2;
import app.base.BaseBottomSheetFragment;
import app.checkout3.CheckoutDelayedAction;
import app.repository.NavigationLambda;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.core.models.User;
import com.braronia.app.user.reset.NewPasswordFragment;

public final class NewPasswordObserver implements Function1 {
    /**
     * Selects the branch in invoke. 0 expects a Resource and any other value expects a String, so
     * the argument given to invoke must match the id or the cast throws ClassCastException.
     */
    public final int classId;
    public final NewPasswordFragment fragment;

    public NewPasswordObserver(NewPasswordFragment newPasswordFragment, int classId) {
        this.classId = classId;
        this.fragment = newPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        NewPasswordFragment newPasswordFragment = this.fragment;
        switch (i) {
            case 0: {
                Resource resource = (Resource) obj;
                int initialValue = NewPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Branches on the status ordinal: 0 uses data, 1 shows the message and 2 clears
                // state. Any other ordinal does nothing and still returns Unit.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        newPasswordFragment.refresh();
                        newPasswordFragment.showSnackbarMessage(resource.message);
                    } else if (ordinal == 2) {
                        newPasswordFragment.clearState();
                    }
                } else {
                    newPasswordFragment.refresh();
                    A_2 binding = newPasswordFragment.binding;
                    // The binding must still be non-null when the result arrives. checkNotNull
                    // throws if the view has already been torn down.
                    Intrinsics.checkNotNull(binding);
                    TextInputEditText textInputEditText = (TextInputEditText) binding.e;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtRePassword");
                    AppUtils.hideKeyboard(textInputEditText);
                    // The data is cast without a null check. The User, null or not, is handed as
                    // it is to both the navigation lambda and the delayed action.
                    User user = (User) resource.data;
                    String string = newPasswordFragment.getString(2132018085);
                    String string2 = newPasswordFragment.getString(2132017968);
                    NavigationLambda navigationLambda = new NavigationLambda(9, newPasswordFragment, user);
                    newPasswordFragment.launchSearch(string, string2, null, navigationLambda, null);
                    // The same User also goes to a delayed action that runs 20000 ms after the
                    // prompt is launched, so both paths can act on the result.
                    newPasswordFragment.postDelayed(new CheckoutDelayedAction(1, newPasswordFragment, user), 20000L);
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                int initialValue = NewPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // Case 1 and the default branch are identical: each text change re-runs
                // validateInputs. The string is only null-checked and is never read.
                newPasswordFragment.validateInputs();
                return unit;
            }
            default: {
                String str = (String) obj;
                int initialValue = NewPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                newPasswordFragment.validateInputs();
                return unit;
            }
        }
    }
}
