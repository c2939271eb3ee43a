/*
 * Continuation that resumes ProfileViewModel2.submitUpdate after it suspends: it records the
 * resumed value and then calls submitUpdate again with itself.
 */
package app.account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ProfileViewModel2 fragment;
    public Object result;
    public int label;
    public final ProfileViewModel2 owner;

    public SuspendContinuation(ProfileViewModel2 viewModel2, Continuation continuation) {
        super(continuation);
        this.owner = viewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel2.submitUpdate(this.owner, null, this);
    }
}
