package text;

/** String concatenation outlined by R8, under the name EditProfileObserver imports (LayoutInflaters.concat). */
public final class StringUtils {
    public static String concat(Object... parts) {
        return LayoutInflaters.concat(parts);
    }
}
