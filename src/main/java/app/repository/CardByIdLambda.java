/*
 * A one-step coroutine body that asks LocationMenuDao.findCurrentMenu for the current menu of a
 * fixed location, using the StoreRepository's database.
 */
package app.repository;

import app.data.LocationMenuDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardByIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreRepository storeRepository;
    /**
     * Fixed when the lambda is built, and copied into every instance that create makes.
     */
    public final String locationId;

    public CardByIdLambda(StoreRepository storeRepository, String locationId, Continuation continuation) {
        super(2, continuation);
        this.storeRepository = storeRepository;
        this.locationId = locationId;
    }

    /**
     * Copies both captured values into a new instance; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CardByIdLambda(this.storeRepository, this.locationId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardByIdLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // No suspending call is made, so the lookup's value, null included, is returned straight
        // to the caller of invokeSuspend.
        return LocationMenuDao.findCurrentMenu(this.storeRepository.database, this.locationId);
    }
}
