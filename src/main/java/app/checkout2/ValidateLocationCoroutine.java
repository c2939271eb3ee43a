package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import com.braronia.app.core.models.Location;

/**
 * Publishes one Boolean to the captured MutableLiveData. The value is true only when the view
 * model's pagerFlow currently holds TRUE and no location was given. The body never suspends.
 * create hands the same location and LiveData to each new instance.
 */
public final class ValidateLocationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Location $location;
    public final MutableLiveData $result;
    public final MainViewModel this$0;

    public ValidateLocationCoroutine(MainViewModel mainViewModel, Location location, MutableLiveData result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$location = location;
        this.$result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ValidateLocationCoroutine(this.this$0, this.$location, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateLocationCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        MutableLiveData result = this.$result;
        // The pager value is read once, when the body runs, so later changes do not update the
        // result.
        Object current = this.this$0.pagerFlow.getValue();
        Boolean bool = Boolean.TRUE;
        // areEqual also handles a null pager value, which gives false. A TRUE pager value with a
        // non-null location also gives false, and only TRUE with a null location gives true.
        result.setValue(Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(current, bool) && this.$location == null));
        return kotlin.Unit.INSTANCE;
    }
}
