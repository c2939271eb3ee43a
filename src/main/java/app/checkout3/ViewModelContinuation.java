/*
 * Continuation object for CheckoutViewModel2.fetchEstimate. When resumed, it stores the resumed
 * value in data, sets the highest bit of u, and calls fetchEstimate again with itself as the
 * continuation.
 */
package app.checkout3;

import com.braronia.app.core.models.Address;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public Object pending;
    public Address x;
    public int u;

    public final CheckoutViewModel2 appIsForeground;
    public CheckoutViewModel2 lowStockListener;

    public ViewModelContinuation(CheckoutViewModel2 viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.appIsForeground = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.u |= Integer.MIN_VALUE;
        return this.appIsForeground.fetchEstimate(this);
    }
}
