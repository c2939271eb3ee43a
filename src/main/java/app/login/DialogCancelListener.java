/*
 * Forwards a cancel of the hosting dialog to the held WebViewDialog's cancel method.
 */
package app.login;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final WebViewDialog dialog;

    public DialogCancelListener(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        WebViewDialog dialog = this.dialog;
        dialog.cancel();
    }
}
