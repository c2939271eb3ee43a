/*
 * Suspendable block that passes the captured Location's UUID, together with the repository's
 * database, to LocationMenuDao.clearLocationCurrent and then returns Unit. create rebinds the
 * captured repository and location to a new continuation, and invoke creates and runs that copy
 * right away. invokeSuspend completes in one step with no suspension point.
 */
package app.repository;

import com.braronia.app.core.models.Location;
import app.data.LocationMenuDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class LocationRepositoryAssignUuidLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreRepository repository;
    public final Location location;

    public LocationRepositoryAssignUuidLambda(StoreRepository storeRepository, Location location, Continuation continuation) {
        super(2, continuation);
        this.repository = storeRepository;
        this.location = location;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationRepositoryAssignUuidLambda(this.repository, this.location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRepositoryAssignUuidLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // getUuid is read when the block runs, not when it is built, so it sees the location's
        // UUID as it is at that moment.
        LocationMenuDao.clearLocationCurrent(this.repository.database, this.location.getUuid());
        return Unit.INSTANCE;
    }
}
