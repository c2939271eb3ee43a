/*
 * Dialog button callback that runs one of the fragment's navigation actions when invoked and
 * returns Unit. AddressesResultObserver passes type 0 for the delivery-time change button, and
 * types 2 and 3 for the two buttons of the PendingOutcome dialog.
 */
package app.checkout4;

import android.content.Context;

import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.list.AddressesFragment;

import intents.TypeConverters;
import kotlin.Unit;
import navigation.NavAction;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button actions of AddressesFragment; the type selects the action.
 */
public final class AddressesResultAction implements Function0 {
    public final int type;

    public final AddressesFragment fragment;

    public AddressesResultAction(AddressesFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AddressesFragment target = fragment;
        switch (type) {
            // Types 0 and 1 perform the same navigation.
            case 0: {
                int initialState = AddressesFragment.INITIAL_STATE;
                target.navigate(new NavAction(2131361926));
                break;
            }
            case 1: {
                int initialState = AddressesFragment.INITIAL_STATE;
                target.navigate(new NavAction(2131361926));
                break;
            }
            // The intent is built from the fragment's context with a null second argument and
            // started first. Then the host activity is finished, so it is removed rather than left
            // under the new one.
            case 2: {
                int initialState = AddressesFragment.INITIAL_STATE;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Context context = target.requireContext();
                target.startActivity(TypeConverters.buildIntent(context, null));
                target.requireActivity().finish();
                break;
            }
            // Any type other than 0 to 2 leaves the screen through goBack.
            default: {
                int initialState = AddressesFragment.INITIAL_STATE;
                target.goBack();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
