/*
 * A one-step coroutine body that looks up one card through the repository's userDao using the card
 * id fixed at construction.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;
    public final String cardId;

    public CardNameLambda(UserRepository userRepository, String cardId, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
        this.cardId = cardId;
    }

    /**
     * Makes a new instance with the same repository and card id; the value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CardNameLambda(this.userRepository, this.cardId, continuation);
    }

    /**
     * Creates an instance for the given completion and runs its body immediately with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardNameLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Whatever findCardById returns, null included, becomes the coroutine's result without any
        // suspension.
        return this.userRepository.userDao.findCardById(this.cardId);
    }
}
