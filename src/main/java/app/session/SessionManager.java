package app.session;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.state.CouponsKey;

/**
 * The checkout's state under the name app.cart.ViewModelFactory gives it: the one CheckoutManager of the app
 * (CheckoutStateFactory makes it as this class), which the view models hold as {@code sessionManager}.
 */
public class SessionManager extends CheckoutManager {
    /** CheckoutManager's holder: {@code holder.get(application)} is the app's checkout state. */
    public static final CouponsKey holder = CheckoutManager.EMPTY_RANGE;

    /** The view model hears of the checkout's changes, as CheckoutManager.addListener. */
    public final void registerListener(SettingsViewModel viewModel) {
        addListener(viewModel);
    }

    // The estimate sheet's read blocks read the checkout's state under these names (CheckoutSession holds it as
    // paymentRepository and points): ReadWalletBalanceLambda (CounterLoader), ReadLongSecondCoroutine
    // (TimestampLoadJob), ReadLongFirstCoroutine, ReadAmountLambda.

    /** The balance the order comes to: what the customer pays, the tip included (the sheet's total). */
    public final long readWalletBalance() {
        return computeSubtotal();
    }

    /** The order's amount as the checkout shows and sends it, its coupon taken off (ReadAmountLambda). */
    public final long readAmount() {
        return getSubtotal();
    }

    /** The points the order spends (none: 0). */
    public final long getSpentPoints() {
        Long used = usedPoints;
        return used != null ? used : 0L;
    }

    /** The summary's read blocks (TipViewModel.preferences): the payment's check (EmitPaymentStateCoroutine), the
     *  points the order spends (ReadTimestampCoroutine) and the total with the tip (TotalSizeCoroutine). */
    public final app.points3.CheckoutResult getPaymentState() {
        return validatePayment();
    }

    public final long getTimestamp() {
        return getSpentPoints();
    }

    public final long getTotalSize() {
        return readWalletBalance();
    }

    /** The points the order earns, as the points sheets count them (none where the points used forbid it). */
    public final long getEarnedPoints() {
        Long used = usedPoints;
        return app.points3.PointsRedeemer.Companion.getInstance(getContext())
                .buildPointsDisplay(isSignedIn(), used != null && used > 0L, calculateSubtotalWithoutPoints()).getFirst();
    }
}
