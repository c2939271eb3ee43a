/*
 * Request body carrying the current password, the new password and its confirmation, each sent
 * under the snake_case key given in its annotation.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordBody {
    @SerializedName("old_password")
    private String oldPassword;
    @SerializedName("new_password")
    private String newPassword;
    @SerializedName("new_password_confirmation")
    private String newPasswordConfirmation;

    public ChangePasswordBody(String current, String newPassword, String confirm) {
        // All three arguments are checked before any field is set, so a null argument throws a
        // NullPointerException and no partly filled body is ever built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPassword, "new");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.oldPassword = current;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = confirm;
    }
}
