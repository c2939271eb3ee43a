package app.account.sync;

public final class ReloadSavedCardsContinuation extends r4.h_2 implements x4.p_2 {
    public final WalletViewModel viewModel;

    public ReloadSavedCardsContinuation(WalletViewModel viewModel, p4.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new ReloadSavedCardsContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadSavedCardsContinuation) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a suspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        return viewModel.repository.reloadSavedCards();
    }
}
