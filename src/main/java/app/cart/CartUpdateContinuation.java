/*
 * Coroutine body launched by CartViewModel.onCartChanged that publishes the cart list it was given
 * to that view model's cartItemsLiveData.
 */
package app.cart;

import java.util.ArrayList;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CartUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list is held as passed; this class makes no copy of it, and publishes that same list.
     */
    public final ArrayList $cartItems;
    public final CartViewModel this$0;

    public CartUpdateContinuation(CartViewModel cartViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
        this.$cartItems = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create passes both captured values on, so a new run publishes the same list to the same
        // view model.
        return new CartUpdateContinuation(this.this$0, this.$cartItems, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CartUpdateContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // LiveData.setValue may be called only on the main thread, so this body depends on the
        // dispatcher of the scope it is launched in.
        this.this$0.cartItemsLiveData.setValue(this.$cartItems);
        return Unit.INSTANCE;
    }
}
