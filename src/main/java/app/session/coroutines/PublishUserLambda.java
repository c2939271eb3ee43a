/*
 * Publishes a captured user as a UserEvent on the view model's mutableEvent when run as a
 * coroutine. The work happens in one step and the lambda completes with Unit.
 */
package app.session.coroutines;

import app.event.UserEvent;

import com.braronia.app.core.models.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublishUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User $user;
    public final InfoViewModel this$0;

    public PublishUserLambda(InfoViewModel owner, User user, Continuation completion) {
        super(2, completion);
        this.this$0 = owner;
        this.$user = user;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PublishUserLambda(this.this$0, this.$user, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once.
        // Both arguments must be a CoroutineScope and a Continuation, or the casts fail.
        PublishUserLambda lambda = (PublishUserLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // The resume value is checked first, so a failed resumption never publishes the event. The
        // user in the event may be null.
        this.this$0.mutableEvent.setValue(new UserEvent(this.$user));
        return Unit.INSTANCE;
    }
}
