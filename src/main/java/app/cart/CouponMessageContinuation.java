/*
 * Converts a coupon Result into a Resource and posts it, wrapped in an Event, to the
 * HomeViewModel's alertState. Success yields a name and a negative discount string, and
 * ErrorResult keeps its message. CouponDismissed gives an error whose message comes from a string
 * resource, and any other Result type throws NoWhenBranchMatchedException.
 */
package app.cart;

import android.content.Context;

import coroutines.CoroutineUtils;

import app.event.Event;

import helpers.TypeConverters;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.model.Coupon2;

import app.settings.MoneyUtils;

import app.result.CouponDismissed;
import app.result.ErrorResult;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;
import app.result.Success;

import app.util2.AppUtils;

public final class CouponMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $result;
    public final HomeViewModel this$0;

    public CouponMessageContinuation(Result result, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponMessageContinuation(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CouponMessageContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Result result = this.$result;
        HomeViewModel viewModel = this.this$0;
        String strValueOf = null;
        Resource resource;
        if (result instanceof Success) {
            Success success = (Success) result;
            String discount;
            // A Success without data leaves both halves of the pair null.
            if (success.data != null) {
                // The discount comes from the stored coupon amount in preferences, not from the
                // coupon object; an amount of 250 is formatted and prefixed with a minus sign.
                long couponAmount = viewModel.preferences.getCouponAmount();
                String formattedAmount = MoneyUtils.formatCurrency(Long.valueOf(couponAmount));
                Object data = success.data;
                Intrinsics.checkNotNull(data);
                // String.valueOf turns a null name into the text "null".
                strValueOf = String.valueOf(((Coupon2) data).getName());
                discount = "-".concat(formattedAmount);
            } else {
                discount = null;
            }
            // The name and discount pair is passed with Resource.DEFAULT to
            // TypeConverters.copyResource to build the result.
            resource = TypeConverters.copyResource(2, Resource.DEFAULT, new Pair(strValueOf, discount));
        } else if (result instanceof ErrorResult) {
            String message = ((ErrorResult) result).message;
            resource = new Resource(ResourceStatus.ERROR, null, message);
        } else {
            if (!(result instanceof CouponDismissed)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CouponDismissed couponDismissed = (CouponDismissed) result;
            String string;
            // Only a message id that AppUtils.isPositive accepts is resolved through the context;
            // otherwise the error carries a null message.
            if (AppUtils.isPositive(couponDismissed.messageResId)) {
                Context context = viewModel.context;
                Integer messageResId = couponDismissed.messageResId;
                Intrinsics.checkNotNull(messageResId);
                string = context.getString(messageResId.intValue());
            } else {
                string = null;
            }
            resource = new Resource(ResourceStatus.ERROR, null, string);
        }
        // Every branch that does not throw posts exactly one Event.
        viewModel.alertState.i(new Event(resource));
        return Unit.INSTANCE;
    }
}
