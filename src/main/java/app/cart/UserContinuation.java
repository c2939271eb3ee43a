/*
 * Holds resume state for HomeViewModel.applyUser. On resumption, invokeSuspend records the result,
 * sets the sign bit of label and calls applyUser again with itself and null for the user argument.
 */
package app.cart;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public HomeViewModel currentViewModel;
    public User user;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public UserContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label survive the OR, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.applyUser(this.this$0, null, this);
    }
}
