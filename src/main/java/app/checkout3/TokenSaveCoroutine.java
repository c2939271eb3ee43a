package app.checkout3;

import app.account.StoreStatusHelper;
import coroutines.CoroutineUtils;

public final class TokenSaveCoroutine extends r4.h_2 implements x4.p_2 {

    public final CheckoutViewModel2 viewModel;
    public final String token;

    public TokenSaveCoroutine(CheckoutViewModel2 viewModel, String token, p4.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new TokenSaveCoroutine(viewModel, this.token, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        TokenSaveCoroutine coroutine = (TokenSaveCoroutine) create((H4.z_2) obj, (p4.f_2) completion);
        l4.n_2 unit = l4.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        q4.a result = q4.a.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        StoreStatusHelper.saveToken(viewModel.accountId, token);
        return l4.n_2.a;
    }
}
