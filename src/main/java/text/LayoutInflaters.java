/*
 * Static helpers: concat joins the string forms of any number of values through one StringBuilder,
 * and each other string method except appendAndBuild passes its arguments straight to concat, so
 * they all give the same text; inflate turns a layout id into a view.
 */
package text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** R8 outlines of the app's string building and item-view inflation, under one name for all their callers. */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    /** Joins the parts' string forms, as the app's string templates do. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) uses String.valueOf, so a null part adds the text "null": concat("a",
            // null, 3) gives "anull3".
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(Object... parts) { return concat(parts); }
    public static String concatLong(Object... parts) { return concat(parts); }
    public static String concatNumber(Object... parts) { return concat(parts); }
    public static String concatPairs(Object... parts) { return concat(parts); }
    public static String concatValues(Object... parts) { return concat(parts); }
    public static String concatWithSeparator(Object... parts) { return concat(parts); }
    public static String appendInt(Object... parts) { return concat(parts); }
    public static String appendLong(Object... parts) { return concat(parts); }
    public static String appendValue(Object... parts) { return concat(parts); }
    public static String join(Object... parts) { return concat(parts); }
    public static String joinParts(Object... parts) { return concat(parts); }
    public static String joinWith(Object... parts) { return concat(parts); }
    public static String enclose(Object... parts) { return concat(parts); }
    public static String wrap(Object... parts) { return concat(parts); }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // Appends to the caller's builder, so the builder keeps the added text after this returns.
        return builder.append(value).append(suffix).toString();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater takes its context from parent, but the view is attached to root, and only
        // when attachToRoot is true.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
