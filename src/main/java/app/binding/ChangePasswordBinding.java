package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The views of {@code R.layout.fragment_change_password} that {@code ChangePasswordFragment} binds (the binding class is
 * missing; the fragment named it like the merged {@code app.data.LocationMenuDao}). Built in the fragment's order.
 */
public final class ChangePasswordBinding {
    public final LinearLayout root;
    public final View imageView;
    public final View button;
    public final View edtNewPassword;
    public final View edtOldPassword;
    public final View edtRePassword;
    public final View tvError;
    public final View tvNewPassword;
    public final View tvRePassword;
    public final int kind;

    public ChangePasswordBinding(LinearLayout root, View imageView, View button, View edtNewPassword, View edtOldPassword,
                                 View edtRePassword, View tvError, View tvNewPassword, View tvRePassword, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.edtRePassword = edtRePassword;
        this.tvError = tvError;
        this.tvNewPassword = tvNewPassword;
        this.tvRePassword = tvRePassword;
        this.kind = kind;
    }
}
