package j1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (Intrinsics) under the R8 names the ticket checkout's compiled observer and click listener
 * call: {@code o} a parameter, {@code l} a value, {@code n} an expression's value.
 */
public final class a {
    private a() {
    }

    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
