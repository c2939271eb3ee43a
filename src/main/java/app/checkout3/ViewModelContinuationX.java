/*
 * Continuation object for CheckoutViewModel2.loadSavedAddresses. On resume it keeps the value in
 * result, sets the highest bit of u, and calls loadSavedAddresses again with itself.
 */
package app.checkout3;

public final class ViewModelContinuationX extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int u;

    public final CheckoutViewModel2 appIsForeground;
    public CheckoutViewModel2 lowStockListener;

    public ViewModelContinuationX(CheckoutViewModel2 viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.appIsForeground = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.u |= Integer.MIN_VALUE;
        return this.appIsForeground.loadSavedAddresses(this);
    }
}
