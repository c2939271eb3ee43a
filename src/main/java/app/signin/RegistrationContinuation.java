/*
 * Each resumption goes back into SessionViewModel.continueRegistration with this object. That way
 * the form strings, the three check counters, the passed flag and the label outlive each
 * suspension point, rather than living on a stack that is gone by then.
 */
package app.signin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of SessionViewModel.continueRegistration between resumptions
public final class RegistrationContinuation extends ContinuationImpl {
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String birthday;
    public String password;
    public String confirmPassword;
    public int firstCheck;
    public int secondCheck;
    public int thirdCheck;
    public boolean checkPassed;
    public Object result;
    public int label;
    public final SessionViewModel viewModel;

    public RegistrationContinuation(SessionViewModel sessionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps the value the suspended call resumed with, for continueRegistration to pick
        // up.
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption. continueRegistration then
        // gets this object instead of fresh form values, which is why every form argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return SessionViewModel.continueRegistration(this.viewModel, null, null, null, null, null, null, null, this);
    }
}
