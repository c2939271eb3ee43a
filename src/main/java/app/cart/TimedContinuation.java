/*
 * Holds resume state for HomeViewModel.loadTime. On resumption, invokeSuspend stores the result,
 * sets the sign bit of label and re-enters loadTime with itself.
 */
package app.cart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public long J$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public TimedContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label
        // of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadTime(this.this$0, this);
    }
}
