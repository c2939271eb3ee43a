package app.checkout3;

import java.util.Iterator;

import app.model.CartItem;
import coroutines.CoroutineUtils;

public final class ItemCountCoroutine extends r4.h_2 implements x4.p_2 {
    public final CheckoutViewModel2 viewModel;

    public ItemCountCoroutine(CheckoutViewModel2 viewModel, p4.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 completion) {
        return new ItemCountCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ItemCountCoroutine) create((H4.z_2) obj, (p4.f_2) completion)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(inv);
        // sum of the quantities of all cart items
        Iterator iterator = viewModel.locationSource.items.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((CartItem) iterator.next()).quantity;
        }
        return new Integer(total);
    }
}
