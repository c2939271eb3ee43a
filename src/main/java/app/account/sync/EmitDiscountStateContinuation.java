package app.account.sync;

import app.settings.MoneyUtils;
import java.math.BigDecimal;
import resource.ErrorResult;
import resource.Result;
import resource.Success;

public final class EmitDiscountStateContinuation extends r4.h_2 implements x4.p_2 {
    public final Result result;
    public final WalletViewModel viewModel;

    public EmitDiscountStateContinuation(Result result, WalletViewModel viewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmitDiscountStateContinuation(result, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitDiscountStateContinuation continuation = (EmitDiscountStateContinuation) create((H4.z_2) obj, (p4.f_2) obj2);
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
        Long l = null;
        Result state;
        if (z) {
            Success success = (Success) result;
            l4.g_2 pair = (l4.g_2) success.data;
            long longValue = pair != null ? ((Number) pair.a_2).longValue() : 0L;
            if (longValue > 0) {
                String points = A0.d_2.m("-", viewModel.pointsManager.formatPoints(longValue));
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                l4.g_2 pair2 = (l4.g_2) success.data;
                String amount = "= -".concat(MoneyUtils.formatCurrency(pair2 != null ? (Long) pair2.b : l));
                state = new Success(new l4.g_2(points, amount));
            } else {
                state = new ErrorResult(null);
            }
        } else {
            state = new ErrorResult(null);
        }
        viewModel.cardsLive.i(state);
        return l4.n_2.a;
    }
}
