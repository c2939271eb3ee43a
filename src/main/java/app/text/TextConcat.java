package app.text;

/** A string and a number joined, as the compiled string concatenations call it (SubtotalCalculator's log line). */
public final class TextConcat {
    public static String join(String text, long value) {
        return text + value;
    }
}
