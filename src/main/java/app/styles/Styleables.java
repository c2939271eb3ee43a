package app.styles;

import com.braronia.app.R;

/** The attribute sets that the app's own widgets read (res/values/attrs_otp.xml). */
public final class Styleables {
    /** OtpEditText: index 0, the number of boxes. */
    public static final int[] otpEditText = R.styleable.OtpEditText;

    private Styleables() {
    }
}
