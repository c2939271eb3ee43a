package app.support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (Intrinsics) under the names the articles page's load-state observer calls. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
