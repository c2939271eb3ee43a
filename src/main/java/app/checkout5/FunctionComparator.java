package app.checkout5;

import functions.SuspendFunction2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final SuspendFunction2 function;

    public FunctionComparator(AmountComparator amountComparator) {
        this.function = amountComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
