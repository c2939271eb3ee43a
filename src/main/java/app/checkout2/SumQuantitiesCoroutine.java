package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import app.model.CartItem;

import java.util.ArrayList;

/**
 * Adds up the quantity of every cart item and publishes the total to the captured MutableLiveData,
 * which a caller can observe. The body never suspends. create passes the same list and LiveData to
 * each new instance.
 */
public final class SumQuantitiesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList<CartItem> $items;
    public final MutableLiveData $result;

    public SumQuantitiesCoroutine(ArrayList<CartItem> arrayList, MutableLiveData result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$items = arrayList;
        this.$result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SumQuantitiesCoroutine(this.$items, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SumQuantitiesCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        int total = 0;
        ArrayList<CartItem> items = this.$items;
        // A null list leaves the total at 0, so observers still receive a value.
        if (items != null) {
            for (CartItem item : items) {
                // For quantities 2 and 3 the total is 5. The sum is an int, so it wraps past
                // Integer.MAX_VALUE.
                total += item.quantity;
            }
        }
        // LiveData.setValue must run on the main thread, so this coroutine has to be launched on
        // it.
        this.$result.setValue(new Integer(total));
        return kotlin.Unit.INSTANCE;
    }
}
