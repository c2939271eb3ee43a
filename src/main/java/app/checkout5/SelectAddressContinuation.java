/*
 * Suspension record for CheckoutManager.validateAndSetUser: besides the resumed result and the
 * state label, it keeps the manager, a User and an Address across the suspension, and on
 * resumption calls that method again with null arguments and itself as the continuation.
 */
package app.checkout5;

import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SelectAddressContinuation extends ContinuationImpl {
    public final CheckoutManager self;
    public CheckoutManager owner;
    public User user;
    public Address address;
    public Object result;
    public int label;

    public SelectAddressContinuation(CheckoutManager checkoutManager, Continuation continuation) {
        super(continuation);
        this.self = checkoutManager;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.validateAndSetUser(null, null, this);
    }
}
