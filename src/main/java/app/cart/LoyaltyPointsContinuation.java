/*
 * Coroutine body that sets the used loyalty points in the HomeViewModel's checkout preferences:
 * turning points on keeps the current amount, and turning them off clears it.
 */
package app.cart;

import app.checkout5.CheckoutManager;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoyaltyPointsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $usePoints;
    public final HomeViewModel this$0;

    public LoyaltyPointsContinuation(boolean z, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$usePoints = z;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoyaltyPointsContinuation(this.$usePoints, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoyaltyPointsContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // True writes the current usedPoints back through setUsedPoints, so 120 stays 120 and null
        // becomes 0; false always writes 0.
        if (this.$usePoints) {
            CheckoutManager preferences = this.this$0.preferences;
            Long l = preferences.usedPoints;
            preferences.setUsedPoints(l != null ? l.longValue() : 0L);
        } else {
            this.this$0.preferences.setUsedPoints(0L);
        }
        return Unit.INSTANCE;
    }
}
