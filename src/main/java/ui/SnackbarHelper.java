package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The snackbar helper under the name EditProfileObserver imports: app.ui.SnackbarHelper's snackbar. */
public final class SnackbarHelper {
    public static final SnackbarHelper INSTANCE = new SnackbarHelper();

    public static Snackbar make(SnackbarHelper helper, View view, String message, int duration) {
        return app.ui.SnackbarHelper.makeSnackbar(app.ui.SnackbarHelper.INSTANCE, view, message, duration);
    }
}
