/*
 * Coroutine body that reads the special instructions from the checkout settings of the
 * HomeViewModel and publishes them twice, each time paired with false: the whole object to
 * phoneState and its value to profileState.
 */
package app.cart;

import coroutines.CoroutineUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.model.SpecialInstructions;

public final class SpecialInstructionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public SpecialInstructionsContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpecialInstructionsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpecialInstructionsContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SpecialInstructions specialInstructions = this.viewModel.preferences.checkoutSettings.getSpecialInstructions();
        this.viewModel.phoneState.setValue(new Pair(Boolean.FALSE, specialInstructions));
        // When no instructions are set, both states receive a pair of false and null. Like any
        // LiveData.setValue call, these need the main thread.
        this.viewModel.profileState.setValue(new Pair(Boolean.FALSE, specialInstructions != null ? specialInstructions.value : null));
        return Unit.INSTANCE;
    }
}
