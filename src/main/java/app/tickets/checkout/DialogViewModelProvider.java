/*
 * Supplier with two behaviours chosen by index. Index 0 builds a ViewModelFactory from the hosting
 * activity's application; any other index dismisses the host dialog and returns Unit.
 * ReviewDialogCallback passes index 1 as a dialog's positive action.
 */
package app.tickets.checkout;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.viewmodel.ViewModelFactory;

public final class DialogViewModelProvider implements Function0 {
    public final int index;
    public final HostDialogFragment owner;

    public DialogViewModelProvider(HostDialogFragment hostDialogFragment, int index) {
        this.index = index;
        this.owner = hostDialogFragment;
    }

    @Override
    public final Object invoke() {
        HostDialogFragment owner = this.owner;
        switch (this.index) {
            case 0: {
                // requireActivity throws if the dialog is not attached to an activity, so index 0
                // works only while attached.
                Application application = owner.requireActivity().getApplication();
                return new ViewModelFactory(application, 2);
            }
            default: {
                owner.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
