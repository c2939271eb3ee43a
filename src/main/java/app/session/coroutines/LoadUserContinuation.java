/*
 * Holds the suspended state of InfoViewModel.loadUser: a user, a title, two view model references
 * and a step counter kept across suspensions. On resumption it stores the resume value, sets the
 * state's sign bit and calls the static loadUser again with the owner and itself.
 */
package app.session.coroutines;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUserContinuation extends ContinuationImpl {
    public User user;
    public int state;
    public final InfoViewModel owner;
    public InfoViewModel viewModel;
    public InfoViewModel otherViewModel;
    public String title;
    public Object result;

    public LoadUserContinuation(InfoViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return InfoViewModel.loadUser(this.owner, this);
    }
}
