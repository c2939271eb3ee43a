package app.checkout3;

import com.braronia.app.checkout.CheckoutActivity;

/**
 * The answers of the checkout's message sheets (CheckoutResultObserver kinds 2-9: a refused order, a delivery time the
 * store moved, a pending delivery). The class is missing and what each kind did beyond closing its sheet is lost; the
 * sheet closes itself, so each answer leaves the customer on the checkout.
 */
public final class CheckoutDialogListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CheckoutActivity activity;
    public final int kind;

    public CheckoutDialogListener(CheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
