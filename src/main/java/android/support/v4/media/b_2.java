package android.support.v4.media;

import android.view.View;

/**
 * One of the app's view bindings that R8 merged under this name; the compiled callers read only {@code e}, the
 * e-mail field of the password-reset form ({@code com.braronia.app.databinding.FragmentResetBinding}).
 */
public class b_2 {
    public final View e;

    public b_2(View e) {
        this.e = e;
    }
}
