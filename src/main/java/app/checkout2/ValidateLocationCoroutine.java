package app.checkout2;

import androidx.lifecycle.X_2;

import com.braronia.app.core.models.Location;

public final class ValidateLocationCoroutine extends r4.h_2 implements x4.p_2 {
    public final Location $location;
    public final X_2 $result;
    public final MainViewModel this$0;

    public ValidateLocationCoroutine(MainViewModel mainViewModel, Location location, X_2 result, p4.f_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$location = location;
        this.$result = result;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new ValidateLocationCoroutine(this.this$0, this.$location, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateLocationCoroutine) create(obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSuspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        X_2 result = this.$result;
        Object current = this.this$0.pagerFlow.d();
        Boolean bool = Boolean.TRUE;
        result.i(Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(current, bool) && this.$location == null));
        return l4.n_2.a;
    }
}
