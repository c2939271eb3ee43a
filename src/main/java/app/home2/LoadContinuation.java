/*
 * Continuation frame for HomeViewModel.refreshStockData: when resumed it stores the result and
 * calls back into that function with itself, so it continues from its saved label.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public LoadContinuation(HomeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so refreshStockData reuses this frame
        // rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.refreshStockData(this.viewModel, this);
    }
}
