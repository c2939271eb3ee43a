/*
 * Coroutine body that makes a given saved card the checkout's credit card through the view model's
 * session manager. create copies the view model and card into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs its body at once, and invokeSuspend does the
 * single step without suspending and returns Unit.
 */
package app.account;

import app.checkout5.CheckoutManager;
import app.payment.model.SavedCard;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardInfoViewModel viewModel;
    public final SavedCard cardInfo;

    public CardInfoCoroutine(CardInfoViewModel cardInfoViewModel, SavedCard savedCard, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.viewModel = cardInfoViewModel;
        this.cardInfo = savedCard;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new CardInfoCoroutine(viewModel, cardInfo, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        // Each call runs on a fresh instance made by create, not on this one.
        final CardInfoCoroutine coroutine = (CardInfoCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so invoke always hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to CoroutineUtils.throwOnFailure before the card is set.
        CoroutineUtils.throwOnFailure(result);
        final CheckoutManager checkoutManager = viewModel.sessionManager;
        final SavedCard cardInfo = this.cardInfo;
        checkoutManager.setCreditCard(cardInfo);
        return Unit.INSTANCE;
    }
}
