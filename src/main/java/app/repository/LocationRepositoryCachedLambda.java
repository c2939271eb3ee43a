/*
 * Suspendable block that looks up a location in the repository's database by the location id of a
 * captured CheckoutOption and returns it as the block's result. create copies the repository and
 * option onto a new continuation, invoke builds and runs that copy, and invokeSuspend finishes
 * without suspending.
 */
package app.repository;

import app.model.CheckoutOption;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class LocationRepositoryCachedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreRepository repository;
    public final CheckoutOption option;

    public LocationRepositoryCachedLambda(StoreRepository storeRepository, CheckoutOption checkoutOption, Continuation continuation) {
        super(2, continuation);
        this.repository = storeRepository;
        this.option = checkoutOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationRepositoryCachedLambda(this.repository, this.option, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRepositoryCachedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The id is read from the option at run time; whatever findLocationById returns, a match
        // or not, is handed straight back to the caller.
        return this.repository.database.findLocationById(this.option.getLocationId());
    }
}
