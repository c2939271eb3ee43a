/*
 * Runs as a two-argument coroutine lambda that returns the value a TokenStore holds for one key,
 * using the store instance obtained from the view model's context. invoke builds a fresh copy
 * through create with the given continuation and runs that copy's body straight away. The body has
 * no suspension point, so it finishes in a single step and its return value is the coroutine's
 * result.
 */
package app.address;

import app.points3.TokenStore;
import app.util.KotlinUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddressValidationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final EstimateViewModel viewModel;

    public AddressValidationJob(EstimateViewModel estimateViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = estimateViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument (the scope) is dropped; only the view model and key carry over to the
        // new instance, so each run starts from the same captured pair.
        return new AddressValidationJob(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressValidationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinUtils.throwOnFailure(obj);
        // The store is looked up per call from the view model's context, so the key is resolved
        // against whatever instance the holder supplies at that moment.
        return ((TokenStore) TokenStore.holder.getInstance(this.viewModel.context)).get(this.key);
    }
}
