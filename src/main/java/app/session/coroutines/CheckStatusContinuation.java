/*
 * Holds the suspended state of InfoViewModel.checkStatus: a step counter, a saved view model and
 * the last resume value. Resumption stores the value, sets the state's sign bit and calls the
 * static checkStatus again with the owner, a null argument and itself.
 */
package app.session.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckStatusContinuation extends ContinuationImpl {
    public int state;
    public final InfoViewModel owner;
    public InfoViewModel viewModel;
    public Object result;

    public CheckStatusContinuation(InfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return InfoViewModel.checkStatus(this.owner, null, this);
    }
}
