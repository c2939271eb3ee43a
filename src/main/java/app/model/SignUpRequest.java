/*
 * Carries sign-up form values, which Gson writes under the snake_case keys named in the
 * annotations, such as first_name and password_confirmation.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequest {
    @com.google.gson.annotations.SerializedName(value="first_name")
    private String firstName;
    @SerializedName(value="last_name")
    private String lastName;
    @SerializedName(value="email")
    private String email;
    @SerializedName(value="phone")
    private String phone;
    @SerializedName(value="birthday")
    private String birthday;
    @SerializedName(value="password")
    private String password;
    @SerializedName(value="password_confirmation")
    private String passwordConfirmation;

    /**
     * Names, email, password and rePassword must be non-null or construction fails at once. Phone
     * and birthday may be null, and under Gson's default settings a null field is left out of the
     * JSON. rePassword is stored as passwordConfirmation and sent under the key
     * password_confirmation.
     */
    public SignUpRequest(String firstName, String lastName, String email, String phone, String birthday, String password, String rePassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rePassword, "rePassword");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.birthday = birthday;
        this.password = password;
        this.passwordConfirmation = rePassword;
    }
}
