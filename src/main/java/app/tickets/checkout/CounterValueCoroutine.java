/*
 * Returns the pointsRule of a PointsViewModel's current pointsState as a two-argument callable.
 * invoke uses create to build a fresh instance bound to the given continuation, then runs
 * invokeSuspend, which calls C1.f_2.Q on its input before it reads the rule.
 */
package app.tickets.checkout;

public final class CounterValueCoroutine extends r4.h_2 implements x4.p_2 {
    public final PointsViewModel viewModel;

    public CounterValueCoroutine(PointsViewModel pointsViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pointsViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new CounterValueCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterValueCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        return this.viewModel.pointsState.pointsRule;
    }
}
