/*
 * Runs the follow-up step for a dialog button on the new-address screen, chosen by the action code
 * given at construction. Codes 0 and 1 both navigate to the address select screen. Code 2 starts
 * an activity from an intent built for the fragment's context and then finishes the current
 * activity. Any other code goes back. Every branch returns Unit.
 */
package app.address;

import android.content.Context;

import com.braronia.app.R;
import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.add.NewAddressFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import intents.TypeConverters;

public final class NewAddressActionHandler implements Function0 {

    /**
     * The address result handler passes 0 and 1 for its change buttons, 2 for a yes button and 3
     * for a no-thanks button. Code 3 has no case of its own and lands in the default branch.
     */
    public final int action;

    public final NewAddressFragment fragment;

    public NewAddressActionHandler(NewAddressFragment newAddressFragment, int action) {
        this.action = action;
        this.fragment = newAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        NewAddressFragment newAddressFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                // Navigates by a bare action id with no arguments; code 1 below does exactly the
                // same.
                newAddressFragment.navigate(new ActionOnlyNavDirections(R.id.action_newAddressFragment_to_addressSelectFragment));
                return unit;
            }
            case 1: {
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                newAddressFragment.navigate(new ActionOnlyNavDirections(R.id.action_newAddressFragment_to_addressSelectFragment));
                return unit;
            }
            case 2: {
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                int mainFlag = MainActivity.DEFAULT_VALUE;
                Context contextRequireContext = newAddressFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // The new activity is started before the host activity finishes, so going back
                // from the new activity does not return to this screen.
                newAddressFragment.startActivity(TypeConverters.buildIntent(contextRequireContext, null));
                newAddressFragment.requireActivity().finish();
                return unit;
            }
            default: {
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                // Reached by code 3 and any other unlisted code.
                newAddressFragment.goBack();
                return unit;
            }
        }
    }
}
