package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormViews {
    public InputFormViews(LinearLayout row, ImageView headerIcon, Button signInButton, TextInputEditText companyField, TextInputEditText emailField, TextInputEditText passwordField, TextInputEditText projectField, TextInputEditText userField, TextInputLayout companyLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout projectLayout, TextInputLayout userLayout, TextView tabletLabel, ImageView illustrationView) {
      this.rootLayout = row;
      this.logoImage = headerIcon;
      this.submitButton = signInButton;
      this.nameInput = companyField;
      this.emailInput = emailField;
      this.phoneInput = passwordField;
      this.addressInput = projectField;
      this.notesInput = userField;
      this.nameLayout = companyLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = passwordLayout;
      this.addressLayout = projectLayout;
      this.notesLayout = userLayout;
      this.titleText = tabletLabel;
      this.closeImage = illustrationView;
    }

    public final LinearLayout rootLayout;

    public final ImageView logoImage;

    public final Button submitButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText notesInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout notesLayout;

    public final TextView titleText;

    public final ImageView closeImage;
  }
