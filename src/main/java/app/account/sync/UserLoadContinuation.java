/*
 * Continuation object for CheckoutViewModel.normalizeUserPhone. It stores the resumed value in
 * result, marks label and re-enters that static method with itself. The method then resumes using
 * the user and savedUser fields it saved before suspending.
 */
package app.account.sync;

import com.braronia.app.core.models.User;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserLoadContinuation extends ContinuationImpl {
    public final CheckoutViewModel parentViewModel;

    public int label;

    public User user;

    public User savedUser;

    public Object result;

    public UserLoadContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(continuation);
        this.parentViewModel = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended run
        this.label |= Integer.MIN_VALUE;
        return CheckoutViewModel.normalizeUserPhone(this.parentViewModel, this);
    }
}
