/*
 * Continuation frame for HomeViewModel.loadItemStock: it keeps that function's working values and
 * label, and on resume re-enters loadItemStock with itself and a null second argument so execution
 * picks up at the saved point.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    // state kept across suspension points of loadItemStock
    public HomeViewModel capturedViewModel;
    public String capturedValue;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public StateContinuation(HomeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so loadItemStock reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadItemStock(this.viewModel, null, this);
    }
}
