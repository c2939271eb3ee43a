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

    public SignUpRequest(String firstName, String lastName, String email, String phone, String birthday, String password, String rePassword) {
        j1.a.o(firstName, "firstName");
        j1.a.o(lastName, "lastName");
        j1.a.o(email, "email");
        j1.a.o(password, "password");
        j1.a.o(rePassword, "rePassword");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.birthday = birthday;
        this.password = password;
        this.passwordConfirmation = rePassword;
    }
}
