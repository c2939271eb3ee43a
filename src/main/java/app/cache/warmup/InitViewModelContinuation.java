/*
 * One-pass coroutine body that copies the CheckoutManager's pendingToken into the view model's
 * text LiveData; SpecialInstructionViewModel launches it from its constructor. invoke builds a
 * fresh copy through create and runs its invokeSuspend directly with Unit. The body has no
 * suspension point, so it finishes in that one call.
 */
package app.cache.warmup;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class InitViewModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SpecialInstructionViewModel viewModel;

    public InitViewModelContinuation(SpecialInstructionViewModel specialInstructionViewModel, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = specialInstructionViewModel;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation dVar) {
        return new InitViewModelContinuation(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitViewModelContinuation cacheWarmupJob = (InitViewModelContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheWarmupJob.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        SpecialInstructionViewModel specialInstructionViewModel = this.viewModel;
        // MutableLiveData.setValue throws when called off the main thread, so the scope this job
        // is launched in has to run it there.
        specialInstructionViewModel.mutableText.setValue(specialInstructionViewModel.repository.pendingToken);
        return Unit.INSTANCE;
    }
}
