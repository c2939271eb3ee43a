package app.checkout2;

import androidx.lifecycle.X_2;

import app.model.CartItem;

import java.util.ArrayList;

public final class SumQuantitiesCoroutine extends r4.h_2 implements x4.p_2 {
    public final ArrayList<CartItem> $items;
    public final X_2 $result;

    public SumQuantitiesCoroutine(ArrayList<CartItem> arrayList, X_2 result, p4.f_2 continuation) {
        super(2, continuation);
        this.$items = arrayList;
        this.$result = result;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new SumQuantitiesCoroutine(this.$items, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SumQuantitiesCoroutine) create(obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSuspended = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        int total = 0;
        ArrayList<CartItem> items = this.$items;
        if (items != null) {
            for (CartItem item : items) {
                total += item.quantity;
            }
        }
        this.$result.i(new Integer(total));
        return l4.n_2.a;
    }
}
