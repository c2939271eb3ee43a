/*
 * Coroutine body that saves the special-instructions text; SpecialInstructionsClickListener
 * launches it with the text read from the input field. invoke creates a copy bound to the new
 * continuation and runs its invokeSuspend at once with Unit. The body has no suspension point, so
 * the save, the change notice and the result all happen in that single call.
 */
package app.cache.warmup;

import kotlinx.coroutines.CoroutineScope;

import app.checkout5.CheckoutManager;

import app.event.Event;

import kotlin.Unit;

import app.points3.CheckoutResult;

import kotlin.jvm.functions.Function2;

public final class SaveInstructionsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SpecialInstructionViewModel viewModel;
    public final /* synthetic */ String text;

    public SaveInstructionsContinuation(SpecialInstructionViewModel specialInstructionViewModel, String str, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = specialInstructionViewModel;
        this.text = str;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation dVar) {
        return new SaveInstructionsContinuation(this.viewModel, this.text, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveInstructionsContinuation cacheWarmupJob = (SaveInstructionsContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheWarmupJob.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        SpecialInstructionViewModel specialInstructionViewModel = this.viewModel;
        CheckoutManager repository = specialInstructionViewModel.repository;
        // The text is stored before notifyCartChanged, so pendingToken already holds the new value
        // when that call runs. InitViewModelContinuation reads this same field to prefill the
        // screen.
        repository.pendingToken = this.text;
        repository.notifyCartChanged();
        // The result is always a success Event with a null message. Given this value,
        // SpecialInstructionsObserver's default case takes its success branch and navigates up.
        specialInstructionViewModel.mutableResult.setValue(new Event(new CheckoutResult(Boolean.TRUE, null, null)));
        return Unit.INSTANCE;
    }
}
