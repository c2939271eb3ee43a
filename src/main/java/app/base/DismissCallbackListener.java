/*
 * Dialog dismiss listener that runs an optional callback when the dialog closes. Both kind
 * branches end at the same callback call.
 */
package app.base;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Function0 callback;

    public DismissCallbackListener(Function0 function0, int i7) {
        this.kind = i7;
        this.callback = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i7 = this.kind;
        Function0 function0 = this.callback;
        switch (i7) {
            case 0:
                break;
            default:
                int i8 = BaseFragment.NO_FLAGS;
                break;
        }
        // With a null callback, dismissal does nothing further.
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }
}
