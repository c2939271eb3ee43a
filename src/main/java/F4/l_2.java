package F4;

/** kotlin.text's String.equals(other, ignoreCase) under its R8 name ({@code V}). */
public final class l_2 {
    private l_2() {
    }

    public static boolean V(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
