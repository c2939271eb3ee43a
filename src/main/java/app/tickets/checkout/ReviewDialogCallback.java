/*
 * Boolean callback with two behaviours chosen by index. Index 0 handles a yes/no outcome. On true
 * it shows a message dialog whose text depends on whether the host's event has a price and whose
 * single button dismisses the host; on false it dismisses the host at once. Any other index posts
 * a RequestReviewEvent on the default EventBus and then dismisses the host.
 */
package app.tickets.checkout;

import checks.Checks;
import com.braronia.app.core.eventbus.RequestReviewEvent;
import dialogs.MessageDialog;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewDialogCallback implements Function1 {
    public final int index;
    public final HostDialogFragment owner;

    public ReviewDialogCallback(HostDialogFragment hostDialogFragment, int index) {
        this.index = index;
        this.owner = hostDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HostDialogFragment owner = this.owner;
        // The cast runs before the switch, so both branches need a Boolean or null argument; in
        // branch 0 a null fails when it is unboxed.
        Boolean value = (Boolean) obj;
        switch (this.index) {
            case 0: {
                boolean booleanValue = value;
                if (booleanValue) {
                    app.model.Event2 event = owner.getViewModel().event;
                    String message;
                    if (event.hasPrice()) {
                        message = owner.getString(2132018249);
                    } else {
                        message = owner.getString(2132018248);
                    }
                    Checks.checkNotNull(message);
                    String title = owner.getString(2132017306);
                    String positiveText = owner.getString(2132018183);
                    // Index 1 makes the provider dismiss this host dialog when the positive button
                    // is pressed.
                    DialogViewModelProvider onPositive = new DialogViewModelProvider(owner, 1);
                    MessageDialog dialog = new MessageDialog();
                    dialog.icon = null;
                    dialog.message = message;
                    dialog.title = title;
                    // There is no negative button and no dismiss hook; the dialog is cancelable,
                    // and only the positive action is wired to close the host.
                    dialog.negativeText = null;
                    dialog.positiveText = positiveText;
                    dialog.onPositive = onPositive;
                    dialog.onNegative = null;
                    dialog.cancelable = true;
                    dialog.onDismiss = null;
                    dialog.show(owner.getParentFragmentManager(), MessageDialog.class.getSimpleName());
                } else {
                    owner.dismiss();
                }
                return unit;
            }
            default: {
                EventBus.getDefault().post(new RequestReviewEvent());
                owner.dismiss();
                return unit;
            }
        }
    }
}
