/*
 * Holds the suspended state of InfoViewModel.saveUser: the user, a previous user, a view model
 * reference and a step counter. Each resumption stores the resume value, sets the state's sign bit
 * and calls the static saveUser again with the owner and itself.
 */
package app.session.coroutines;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveUserContinuation extends ContinuationImpl {
    public int state;
    public final InfoViewModel owner;
    public InfoViewModel viewModel;
    public User user;
    public User previousUser;
    public Object result;

    public SaveUserContinuation(InfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return InfoViewModel.saveUser(this.owner, this);
    }
}
