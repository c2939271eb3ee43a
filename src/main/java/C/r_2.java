package C;

/**
 * ResourcesCompat's per-thread TypedValue under the name R8 gave it ({@code r_2.a}): the order page's compiled status
 * colour read (OrderStateHandler, before ResourcesCompat.getColor) touches it; nothing else reads it.
 */
public final class r_2 {
    public static final ThreadLocal<android.util.TypedValue> a = new ThreadLocal<>();

    private r_2() {
    }
}
