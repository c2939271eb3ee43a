package L1;

/** Kotlin's collections helpers under their R8 name: x is throwIndexOverflow (a forEachIndexed index past Int.MAX_VALUE). */
public final class k_2 {
    private k_2() {
    }

    public static void x() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
