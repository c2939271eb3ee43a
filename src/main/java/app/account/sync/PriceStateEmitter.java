package app.account.sync;

import android.content.Context;

import app.model.Coupon2;
import app.settings.MoneyUtils;
import app.util2.AppUtils;
import event.Event2;
import java.math.BigDecimal;
import resource.CouponDismissed;
import resource.ErrorResult;
import resource.Resource;
import resource.ResourceStatus;
import resource.Result;
import resource.Success;

public final class PriceStateEmitter extends r4.h_2 implements x4.p_2 {
    public final Result result;
    public final WalletViewModel viewModel;

    public PriceStateEmitter(Result result, WalletViewModel viewModel, p4.f_2 completion) {
        super(2, completion);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new PriceStateEmitter(result, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PriceStateEmitter continuation = (PriceStateEmitter) create((H4.z_2) obj, (p4.f_2) obj2);
        l4.n_2 unit = l4.n_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a suspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        Result result = this.result;
        boolean z = result instanceof Success;
        WalletViewModel viewModel = this.viewModel;
        String str = null;
        Resource resource;
        if (z) {
            Success success = (Success) result;
            String str2;
            if (success.data != null) {
                long i = viewModel.sessionManager.getDiscountAmount();
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                String formatted = MoneyUtils.formatCurrency(new Long(i));
                Object obj2 = success.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
                str = String.valueOf(((Coupon2) obj2).getName());
                str2 = "-".concat(formatted);
            } else {
                str2 = null;
            }
            resource = C4.f_2.v0(2, Resource.Companion, new l4.g_2(str, str2));
        } else if (result instanceof ErrorResult) {
            String message = ((ErrorResult) result).message;
            resource = new Resource(ResourceStatus.ERROR, null, message);
        } else if (result instanceof CouponDismissed) {
            CouponDismissed dismissed = (CouponDismissed) result;
            if (AppUtils.isPositive(dismissed.messageId)) {
                Context context = viewModel.application;
                Integer messageId = dismissed.messageId;
                kotlin.jvm.internal.Intrinsics.checkNotNull(messageId);
                str = context.getString(messageId.intValue());
            }
            resource = new Resource(ResourceStatus.ERROR, null, str);
        } else {
            throw new androidx.fragment.app.C_2();
        }
        viewModel.feedbackLive.i(new Event2(resource));
        return l4.n_2.a;
    }
}
