/*
 * Adapts a two-argument function that returns a Number, here an AmountComparator, into a
 * java.util.Comparator by unboxing the function's result to an int.
 */
package app.checkout5;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(AmountComparator amountComparator) {
        this.function = amountComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
