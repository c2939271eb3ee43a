/*
 * Holds the edit-profile form's views. The constructor stores fifteen views by position in final
 * slots with generic names. inflate inflates form_edit_profile, looks each view up by id, passes
 * them to the constructor, then copies the same references into public non-final fields named
 * after the layout ids. Code reading either set of names therefore gets the same views. The
 * id-named fields stay null if the object is built directly with the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormViews {
    /**
     * Position decides the slot: passwordField goes to phoneInput, projectField to addressInput
     * and userField to notesInput, so the slot names need not match the views in them.
     */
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
  
    /**
     * The edit-profile sheet's form (ProfileEditFragment, form_edit_profile.xml): its views under the names the sheet
     * (edtPhone, edtBirthday, lblBirthDay) and its compiled observer and click listener (editFirstName, ..., layoutEdtEmail) read.
     */
    public TextInputEditText editFirstName, editLastName, editEmail, editPhone, editBirthday, edtPhone, edtBirthday;
    /**
     * Set only by inflate and left null for objects built directly.
     */
    public TextInputLayout layoutEdtFirstName, layoutEdtLastName, layoutEdtEmail, layoutInputPhone, layoutInputBirthday;
    public TextView lblBirthDay;
    public ImageView imgPhoneVerified;

    /**
     * When attachToParent is true, LayoutInflater returns parent, so the LinearLayout cast and the
     * lookups then apply to parent.
     */
    public static InputFormViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(com.braronia.app.R.layout.form_edit_profile, parent, attachToParent);
      // Traced by position: editFirstName fills nameInput, editEmail emailInput, edtPhone
      // phoneInput, editLastName addressInput and edtBirthday notesInput; the layout ids follow in
      // the same order; lblBirthDay fills titleText and imgPhoneVerified closeImage.
      InputFormViews views = new InputFormViews((LinearLayout) root, root.findViewById(com.braronia.app.R.id.logoImage),
          root.findViewById(com.braronia.app.R.id.submitButton), root.findViewById(com.braronia.app.R.id.editFirstName),
          root.findViewById(com.braronia.app.R.id.editEmail), root.findViewById(com.braronia.app.R.id.edtPhone),
          root.findViewById(com.braronia.app.R.id.editLastName), root.findViewById(com.braronia.app.R.id.edtBirthday),
          root.findViewById(com.braronia.app.R.id.layoutEdtFirstName), root.findViewById(com.braronia.app.R.id.layoutEdtEmail),
          root.findViewById(com.braronia.app.R.id.layoutInputPhone), root.findViewById(com.braronia.app.R.id.layoutEdtLastName),
          root.findViewById(com.braronia.app.R.id.layoutInputBirthday), root.findViewById(com.braronia.app.R.id.lblBirthDay),
          root.findViewById(com.braronia.app.R.id.imgPhoneVerified));
      // Must run after the constructor because it reads the final slots. Each id-named field gets
      // back the view found under that id, for example editLastName gets addressInput, which holds
      // R.id.editLastName.
      views.editFirstName = views.nameInput;
      views.editLastName = views.addressInput;
      views.editEmail = views.emailInput;
      // Chained assignment: editPhone and edtPhone refer to the same view, and editBirthday and
      // edtBirthday likewise.
      views.editPhone = views.edtPhone = views.phoneInput;
      views.editBirthday = views.edtBirthday = views.notesInput;
      views.layoutEdtFirstName = views.nameLayout;
      views.layoutEdtLastName = views.addressLayout;
      views.layoutEdtEmail = views.emailLayout;
      views.layoutInputPhone = views.phoneLayout;
      views.layoutInputBirthday = views.notesLayout;
      views.lblBirthDay = views.titleText;
      views.imgPhoneVerified = views.closeImage;
      return views;
    }
  }
