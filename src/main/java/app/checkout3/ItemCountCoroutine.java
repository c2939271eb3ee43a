/*
 * Coroutine body that adds up the quantity of every CartItem in viewModel.locationSource and
 * returns the total as an Integer, without suspending. create binds a fresh copy to the same view
 * model. invoke returns that copy's invokeSuspend result directly, so callers receive the count
 * rather than Unit.
 */
package app.checkout3;

import java.util.Iterator;

import app.model.CartItem;
import coroutines.CoroutineUtils;

public final class ItemCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutViewModel2 viewModel;

    public ItemCountCoroutine(CheckoutViewModel2 viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ItemCountCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ItemCountCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        // sum of the quantities of all cart items
        Iterator iterator = viewModel.locationSource.getItems().iterator();
        // An empty list gives 0, and quantities 2, 1 and 3 give 6. The running total is an int, so
        // sums past Integer.MAX_VALUE wrap around.
        int total = 0;
        while (iterator.hasNext()) {
            // Each element is cast to CartItem, so any other element type throws
            // ClassCastException.
            total += ((CartItem) iterator.next()).quantity;
        }
        return new Integer(total);
    }
}
