/*
 * Coroutine body that maps a coupon Result to an Event wrapping a Resource and posts it to the
 * wallet view model's feedbackLive. Success yields a Resource built from a pair of the coupon name
 * and the negated, formatted discount; both are null when the data is null. ErrorResult passes its
 * message through as an ERROR Resource. CouponDismissed becomes an ERROR Resource whose message is
 * read from its string resource id, but only when that id passes isPositive. Any other Result
 * subtype throws NoWhenBranchMatchedException, so each new subtype needs its own branch here.
 */
package app.account.sync;

import android.content.Context;

import app.model.Coupon2;
import app.settings.MoneyUtils;
import app.util2.AppUtils;
import app.event.Event;
import java.math.BigDecimal;
import app.result.CouponDismissed;
import app.result.ErrorResult;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;
import app.result.Success;

public final class PriceStateEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The outcome being reported; its runtime subtype picks the branch in invokeSuspend.
     */
    public final Result result;
    public final WalletViewModel viewModel;

    public PriceStateEmitter(Result result, WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new PriceStateEmitter(result, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PriceStateEmitter continuation = (PriceStateEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        Result result = this.result;
        boolean z = result instanceof Success;
        WalletViewModel viewModel = this.viewModel;
        String str = null;
        Resource resource;
        if (z) {
            Success success = (Success) result;
            String str2;
            if (success.data != null) {
                // The amount shown is the session manager's current discount, read at run time,
                // not a field of the coupon carried in data.
                long i = viewModel.sessionManager.getDiscountAmount();
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                String formatted = MoneyUtils.formatCurrency(new Long(i));
                Object obj2 = success.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
                str = String.valueOf(((Coupon2) obj2).getName());
                // The sign is added here, so a formatted amount of "5.00" becomes "-5.00"; the
                // number format itself comes from formatCurrency.
                str2 = "-".concat(formatted);
            } else {
                str2 = null;
            }
            // Name and amount stay null together when data is null, so observers get a pair of
            // nulls rather than no pair.
            resource = C4.f_2.v0(2, Resource.Companion, new kotlin.Pair(str, str2));
        } else if (result instanceof ErrorResult) {
            String message = ((ErrorResult) result).message;
            resource = new Resource(ResourceStatus.ERROR, null, message);
        } else if (result instanceof CouponDismissed) {
            CouponDismissed dismissed = (CouponDismissed) result;
            // When isPositive rejects the id, str stays null and the ERROR Resource carries no
            // message.
            if (AppUtils.isPositive(dismissed.messageId)) {
                Context context = viewModel.application;
                Integer messageId = dismissed.messageId;
                kotlin.jvm.internal.Intrinsics.checkNotNull(messageId);
                str = context.getString(messageId.intValue());
            }
            resource = new Resource(ResourceStatus.ERROR, null, str);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Every branch that does not throw posts exactly one Event per run.
        viewModel.feedbackLive.i(new Event(resource));
        return kotlin.Unit.INSTANCE;
    }
}
