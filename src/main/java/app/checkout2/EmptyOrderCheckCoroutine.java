package app.checkout2;

import result.ErrorResult;
import result.Success;
import app.checkout5.CheckoutManager;
import app.util2.AppUtils;

public final class EmptyOrderCheckCoroutine extends r4.h_2 implements x4.p_2 {
    public final MainViewModel this$0;

    public EmptyOrderCheckCoroutine(MainViewModel mainViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new EmptyOrderCheckCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyOrderCheckCoroutine) create(obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSuspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        CheckoutManager checkoutManager = this.this$0.sessionStore;
        return AppUtils.isNotEmpty(checkoutManager.getPaymentMethodsList())
                ? new Success(null)
                : new ErrorResult(checkoutManager.context.getString(2132017546));
    }
}
