package text;

/** Kotlin's string helpers under the R8 name the ticket card form's click listener calls. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
