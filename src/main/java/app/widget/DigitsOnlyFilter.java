/*
 * Input filter that lets an insertion through unchanged only when every inserted character is a
 * digit; returning null keeps the source text and returning an empty string drops it.
 */
package app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.otpview.OTPTextView;

import java.util.regex.Pattern;

public final class DigitsOnlyFilter implements InputFilter {

    // Rejects the whole inserted text as soon as one character is not a digit.
    @Override
    public final CharSequence filter(CharSequence charSequence, int sourceStart, int sourceEnd, Spanned destination,
            int destStart, int destEnd) {
        int otpValue = OTPTextView.e;

        int start = sourceStart;

        // An empty source range, as in a deletion, returns null at once, so deletions are never
        // blocked; inserting "12a" stops at the 'a' and returns the empty string.
        while (true) {
            if (start >= sourceEnd) {
                return null;
            }

            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(charSequence.charAt(start))).matches()) {
                break;
            }

            ++start;
        }

        return "";
    }
}
