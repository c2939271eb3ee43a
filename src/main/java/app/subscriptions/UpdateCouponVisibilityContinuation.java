/*
 * Coroutine body that decides whether the coupon input is offered and posts the answer to the view
 * model's mutableCouponState. invokeSuspend rethrows a failed resume value. It then computes the
 * flag from the checkout manager's settings and its selected order type.
 */
package app.subscriptions;

import coroutines.CoroutineUtils;
import app.checkout5.CheckoutManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.OrderType;

public final class UpdateCouponVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel label;

    public UpdateCouponVisibilityContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.label = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCouponVisibilityContinuation(this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCouponVisibilityContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        SubscriptionViewModel subscriptionViewModel = this.label;
        CheckoutManager manager = subscriptionViewModel.billingManager;
        boolean z = false;
        // Coupons are offered only if checkoutSettings.getUseCoupons is exactly TRUE, so null
        // counts as off. In addition, either no order type is selected or the selected one allows
        // coupons. Example: settings TRUE with no order type gives true, while settings TRUE with
        // an order type that disallows coupons gives false.
        if (Intrinsics.areEqual(manager.checkoutSettings.getUseCoupons(), Boolean.TRUE)) {
            OrderType orderType = manager.getSelectedOrderType();
            if (orderType == null || orderType.getUseCoupons()) {
                z = true;
            }
        }
        subscriptionViewModel.mutableCouponState.setValue(z);
        return Unit.INSTANCE;
    }
}
