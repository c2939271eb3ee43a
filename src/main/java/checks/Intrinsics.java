package checks;

/** kotlin.jvm.internal.Intrinsics under the R8 name app.cart.ViewModelFactory imports: {@code o} is checkNotNullParameter. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void o(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
