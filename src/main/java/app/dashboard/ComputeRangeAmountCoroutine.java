/*
 * Wraps one call to the view model's source as a coroutine body. It asks calculatePointsValue for
 * the range held in its two fields and returns the answer boxed as a Long. There is no suspension
 * point, so the first invokeSuspend call already produces the value.
 */
package app.dashboard;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ComputeRangeAmountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long rangeEnd;
    public final long rangeStart;
    public final TipViewModel viewModel;

    /**
     * The arity of 2 matches invoke taking a scope and a continuation. The range is captured once
     * here and is carried into every copy that create makes.
     */
    public ComputeRangeAmountCoroutine(TipViewModel tipViewModel, long rangeStart, long rangeEnd, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tipViewModel;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same range. For example, an instance built
        // with start 10 and end 20 always reaches calculatePointsValue as (10, 20).
        return new ComputeRangeAmountCoroutine(this.viewModel, this.rangeStart, this.rangeEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeRangeAmountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming resume value is checked first, before the source is called.
        CoroutineUtils.throwOnFailure(obj);
        return new Long(this.viewModel.source.calculatePointsValue(this.rangeStart, new Long(this.rangeEnd)));
    }
}
