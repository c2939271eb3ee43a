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
        j1.a.o(current, "current");
        j1.a.o(newPassword, "new");
        j1.a.o(confirm, "confirm");
        this.oldPassword = current;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = confirm;
    }
}
