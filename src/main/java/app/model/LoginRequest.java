/*
 * Carries login credentials for Gson to serialize into a request body. The constructor rejects a
 * null email or password, and remembers_me is sent as true because nothing in this class changes
 * it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("remembers_me")
    private boolean rememberMe = true;

    public LoginRequest(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }
}
