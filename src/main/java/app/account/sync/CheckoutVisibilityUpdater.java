/*
 * Coroutine body that checks whether coupons can be used at checkout, posts that flag to the view
 * model's walletStatusLive, and clears the manager's coupon when coupons are not allowed. invoke
 * builds a fresh copy through create, runs it and always returns Unit.
 */
package app.account.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

public final class CheckoutVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public CheckoutVisibilityUpdater(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutVisibilityUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckoutVisibilityUpdater create = (CheckoutVisibilityUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so callers never see anything but Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        boolean canUseCoupons = checkoutViewModel.checkoutManager.canUseCoupons();
        // The flag is posted before the coupon is cleared, but postValue delivers it to observers
        // later. By the time they react, the coupon has already been reset.
        checkoutViewModel.walletStatusLive.postValue(Boolean.valueOf(canUseCoupons));
        // For example, canUseCoupons false posts false and sets coupon to null, while true posts
        // true and leaves any coupon in place.
        if (!canUseCoupons) {
            checkoutViewModel.checkoutManager.coupon = null;
        }
        return Unit.INSTANCE;
    }
}
