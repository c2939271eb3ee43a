package app.tickets.checkout;

public final class PostMessageCoroutine extends r4.h_2 implements x4.p_2 {
    public final CheckoutViewModel viewModel;
    public final String message;

    public PostMessageCoroutine(CheckoutViewModel checkoutViewModel, String str, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
        this.message = str;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new PostMessageCoroutine(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        this.viewModel.messageEvent.i(this.message);
        return l4.n_2.a;
    }
}
