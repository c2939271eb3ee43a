/*
 * Coroutine body that publishes one Promotion by posting it to the view model's mutablePromotion
 * and then completes without suspending. invoke creates a fresh instance through create and runs
 * invokeSuspend with Unit.
 */
package app.base;

import app.model.Promotion;

public final class EmitUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShopViewModel viewModel;
    public final Promotion promotion;

    public EmitUpdateCoroutine(ShopViewModel viewModel, Promotion promotion, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.promotion = promotion;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same view model and promotion but binds to the new continuation.
        return new EmitUpdateCoroutine(viewModel, promotion, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // The promotion is posted bare rather than wrapped in an Event, unlike the flag and
        // message coroutines, so observers receive it directly.
        viewModel.mutablePromotion.postValue(promotion);
        return kotlin.Unit.INSTANCE;
    }
}
