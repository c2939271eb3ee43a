/*
 * Writes a message string into two fields of a CheckoutViewModel, first messageEvent and then
 * inputText, as a two-argument coroutine body. create copies both the view model and the message
 * into the new instance, so each run writes the text it was built with.
 */
package app.tickets.checkout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;
    public final String message;

    public PostMessageCoroutine(CheckoutViewModel checkoutViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostMessageCoroutine(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed result before either field is written.
        ResultKt.throwOnFailure(obj);
        this.viewModel.messageEvent.setValue(this.message);
        this.viewModel.inputText.setValue(this.message); // the instructions the purchase sends (buildInstructionState)
        return Unit.INSTANCE;
    }
}
