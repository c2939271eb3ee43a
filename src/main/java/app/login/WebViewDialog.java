package app.login;

import android.app.Dialog;
import android.content.Context;

/**
 * The login's web dialog (Facebook's WebDialog in the compiled app; the SDK is not a dependency): a dialog that the
 * merged click listener's kind 0 and DialogCancelListener cancel. Nothing in the sources opens it.
 */
public class WebViewDialog extends Dialog {
    public WebViewDialog(Context context) {
        super(context);
    }
}
