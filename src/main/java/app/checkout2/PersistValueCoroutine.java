package app.checkout2;

import app.account.StoreStatusHelper;

public final class PersistValueCoroutine extends r4.h_2 implements x4.p_2 {
    public final String $value;
    public final MainViewModel this$0;

    public PersistValueCoroutine(MainViewModel mainViewModel, String str, p4.f_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$value = str;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new PersistValueCoroutine(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistValueCoroutine) create(obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSuspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        StoreStatusHelper.persist(this.this$0.storeId, this.$value);
        return l4.n_2.a;
    }
}
