package l5;

/** Timber under its R8 name: {@code a} is its tree (Timber.Forest). */
public final class c_2 {
    public static final a a = new a();

    private c_2() {
    }
}
