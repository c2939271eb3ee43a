/*
 * Suspendable block that looks up one user by UUID through the repository's userDao and returns
 * whatever findUserByUuid yields. create copies the captured repository and UUID into a new
 * instance bound to the given continuation. invoke builds that copy and runs it at once.
 * invokeSuspend finishes in a single step with no suspension point.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class AddressRepositoryByIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepository repository;
    public final String uuid;

    public AddressRepositoryByIdLambda(UserRepository userRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = userRepository;
        this.uuid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressRepositoryByIdLambda(this.repository, this.uuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressRepositoryByIdLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The query runs directly inside this call, so the block's result is the DAO's return
        // value rather than a suspension marker.
        return this.repository.userDao.findUserByUuid(this.uuid);
    }
}
