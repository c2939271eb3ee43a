/*
 * Holds the sign-up form's views exactly as passed to the constructor, with no lookups of its own.
 * Of the 25 parameters, 13 become fields; the other twelve, six input layouts and six labels, are
 * accepted and dropped. Code that needs one of those views must first give it a field and an
 * assignment here.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The sign-up form's views (fragment_sign_up.xml), as SignUpFragment builds it (the binding class is missing from the
 * sources): the constructor takes every view the fragment looks up; it keeps only those that its callers read.
 */
public final class SignUpBinding {
    public final NestedScrollView root;
    public final Button btnSignUp;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPhone;
    public final TextInputEditText edtBirthday;
    public final TextInputEditText edtPassword;
    public final TextInputEditText edtRePassword;
    /**
     * The only input layout kept; the other six layoutInput parameters are discarded.
     */
    public final TextInputLayout layoutInputBirthday;
    /**
     * A separate parameter from root though of the same type; nothing here ties them together, so
     * they are one view only if the caller passes it twice.
     */
    public final NestedScrollView scrollView;
    public final TextView lblBirthDay;
    public final TextView tvSignIn;

    /**
     * Positional, with seven TextInputEditTexts and seven TextInputLayouts in a row, so a swap
     * within a run compiles yet binds the wrong field.
     */
    public SignUpBinding(NestedScrollView root, Button btnSignUp, TextInputEditText edtFirstName,
            TextInputEditText edtLastName, TextInputEditText edtEmail, TextInputEditText edtPhone,
            TextInputEditText edtBirthday, TextInputEditText edtPassword, TextInputEditText edtRePassword,
            TextInputLayout layoutInputFirstName, TextInputLayout layoutInputLastName, TextInputLayout layoutInputEmail,
            TextInputLayout layoutInputPhone, TextInputLayout layoutInputBirthday, TextInputLayout layoutInputPassword,
            TextInputLayout layoutInputRePassword, NestedScrollView scrollView, TextView lbImageUser,
            TextView lblBirthDay, TextView lblUsername, TextView lblEmail, TextView lblPhone, TextView lblPassword,
            TextView lblRepeatPassword, TextView tvSignIn) {
        this.root = root;
        this.btnSignUp = btnSignUp;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtEmail = edtEmail;
        this.edtPhone = edtPhone;
        this.edtBirthday = edtBirthday;
        this.edtPassword = edtPassword;
        this.edtRePassword = edtRePassword;
        this.layoutInputBirthday = layoutInputBirthday;
        this.scrollView = scrollView;
        this.lblBirthDay = lblBirthDay;
        this.tvSignIn = tvSignIn;
    }
}
