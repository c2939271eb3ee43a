package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's {@code toCollection(ArrayList())} under its R8 name: the order line's modifiers as a list of their own (CheckoutAdapter). */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
