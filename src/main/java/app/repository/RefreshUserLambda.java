/*
 * A one-step coroutine body that lists the menus for the location of a given CheckoutOption, using
 * the StoreRepository's database.
 */
package app.repository;

import app.model.CheckoutOption;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreRepository storeRepository;
    /**
     * Only its location id is used; a null option makes invokeSuspend throw NullPointerException.
     */
    public final CheckoutOption checkoutOption;

    public RefreshUserLambda(StoreRepository storeRepository, CheckoutOption checkoutOption, Continuation continuation) {
        super(2, continuation);
        this.storeRepository = storeRepository;
        this.checkoutOption = checkoutOption;
    }

    /**
     * Copies the repository and option into a new instance; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshUserLambda(this.storeRepository, this.checkoutOption, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshUserLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The location id is read when the body runs, not when the lambda is built.
        return this.storeRepository.database.findMenusByLocation(this.checkoutOption.getLocationId());
    }
}
