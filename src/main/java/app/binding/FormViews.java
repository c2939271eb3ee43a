/*
 * Holds one form's views in shared slots that three constructors fill by position, each with its
 * own widget types. The generic View slots accept buttons, scroll views or images depending on the
 * form. inflate inflates fragment_info, builds the object with the second constructor, then copies
 * the four text fields and the checkbox into named fields that the getters return. Those named
 * fields are set only by inflate, and limitMessage is set only by the first constructor; objects
 * built any other way leave them null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormViews {
    /**
     * payoutLabel is stored twice, in fourthInputLayout and in limitMessage, so both fields refer
     * to the same view. Text-only labels fill the input-layout slots in this form.
     */
    public FormViews(LinearLayout row, Button toggleButton, ImageView backdrop, AppCompatEditText textField, TextView primaryLabel, RelativeLayout calendarRow, LinearLayoutCompat locationRow, RelativeLayout payoutRow, TextView hintText, TextView monthLabel, TextView tagLabel, TextView yearLabel, TextView customLabel, TextView calendarLabel, TextView locationLabel, TextView payoutLabel) {
      this.rootLayout = row;
      this.submitButton = toggleButton;
      this.optionView = backdrop;
      this.firstInput = textField;
      this.label1 = primaryLabel;
      this.secondInput = calendarRow;
      this.thirdInput = locationRow;
      this.fourthInput = payoutRow;
      this.label2 = hintText;
      this.label3 = monthLabel;
      this.label4 = tagLabel;
      this.label5 = yearLabel;
      this.firstInputLayout = customLabel;
      this.secondInputLayout = calendarLabel;
      this.thirdInputLayout = locationLabel;
      this.fourthInputLayout = payoutLabel;
      this.limitMessage = payoutLabel;
    }

    /**
     * The form inflate uses: name, email, phone and message fields fill firstInput to fourthInput
     * in that order, and the four boxes fill the matching input-layout slots. The five labels may
     * be null; inflate passes null for all of them.
     */
    public FormViews(LinearLayout row, Button infoButton, CheckBox statusCheckbox, TextInputEditText nameField, TextInputEditText emailField, TextInputEditText phoneField, TextInputEditText messageField, TextInputLayout nameBox, TextInputLayout emailBox, TextInputLayout phoneBox, TextInputLayout messageBox, TextView settingsLabel, TextView profileLabel, TextView supportLabel, TextView labsLabel, TextView logoutLabel) {
      this.rootLayout = row;
      this.submitButton = infoButton;
      this.optionView = statusCheckbox;
      this.firstInput = nameField;
      this.secondInput = emailField;
      this.thirdInput = phoneField;
      this.fourthInput = messageField;
      this.firstInputLayout = nameBox;
      this.secondInputLayout = emailBox;
      this.thirdInputLayout = phoneBox;
      this.fourthInputLayout = messageBox;
      this.label1 = settingsLabel;
      this.label2 = profileLabel;
      this.label3 = supportLabel;
      this.label4 = labsLabel;
      this.label5 = logoutLabel;
    }

    /**
     * scrollView lands in submitButton and headerRow in rootLayout, so getRoot returns the header
     * row rather than the outer scroll view for this form. serviceList, a RecyclerView, fills
     * firstInputLayout.
     */
    public FormViews(NestedScrollView scrollView, ImageView accentImage, TextView titleText, TextView subtitleText, ShapeableImageView avatarImage, LinearLayout headerRow, NestedScrollView contentScroll, LinearLayoutCompat filterContainer, LinearLayout searchForm, TextView locationLabel, TextView serviceLabel, RecyclerView serviceList, View dualField, TextView dateLabel, TextView guestsLabel, MaterialTextView searchButton) {
      this.submitButton = scrollView;
      this.optionView = accentImage;
      this.label1 = titleText;
      this.label2 = subtitleText;
      this.firstInput = avatarImage;
      this.rootLayout = headerRow;
      this.secondInput = contentScroll;
      this.thirdInput = filterContainer;
      this.fourthInput = searchForm;
      this.label3 = locationLabel;
      this.label4 = serviceLabel;
      this.firstInputLayout = serviceList;
      this.secondInputLayout = dualField;
      this.label5 = dateLabel;
      this.thirdInputLayout = guestsLabel;
      this.fourthInputLayout = searchButton;
    }

    /**
     * Returned by getRoot. Which view it holds depends on the constructor; in the third form it is
     * headerRow.
     */
    public final LinearLayout rootLayout;

    /** The guest details form's fields as InfoFragmentHandler names them (set by {@link #inflate}). */
    public View firstNameInput;
    public View lastNameInput;
    public View phoneInput;
    public View emailInput;
    public View createAccountCheckBox;

    /**
     * These four getters return null unless the object was built by inflate.
     */
    public View getEdtFirstName() { return firstNameInput; }
    public View getEdtLastName() { return lastNameInput; }
    public View getEdtPhone() { return phoneInput; }
    public View getEdtEmail() { return emailInput; }
    public LinearLayout getRoot() { return rootLayout; }

    /** InfoFragment's guest details form ({@code fragment_info.xml}). */
    public static FormViews inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // When attach is true, LayoutInflater returns parent rather than the inflated view, so the
        // LinearLayout cast and the id lookups below then run against parent.
        View view = inflater.inflate(com.braronia.app.R.layout.fragment_info, parent, attach);
        TextInputEditText first = view.findViewById(com.braronia.app.R.id.edtFirstName);
        TextInputEditText last = view.findViewById(com.braronia.app.R.id.edtLastName);
        TextInputEditText phone = view.findViewById(com.braronia.app.R.id.edtPhone);
        TextInputEditText email = view.findViewById(com.braronia.app.R.id.edtEmail);
        CheckBox check = view.findViewById(com.braronia.app.R.id.cbCreateAccount);
        // By position: the first-name field fills firstInput, last name secondInput, phone
        // thirdInput and email fourthInput, and tilFirstName to tilEmail fill the input-layout
        // slots in the same order. The five trailing nulls leave label1 to label5 null.
        FormViews views = new FormViews((LinearLayout) view, (Button) view.findViewById(com.braronia.app.R.id.btnInfoSubmit), check,
                first, last, phone, email, (TextInputLayout) view.findViewById(com.braronia.app.R.id.tilFirstName),
                (TextInputLayout) view.findViewById(com.braronia.app.R.id.tilLastName), (TextInputLayout) view.findViewById(com.braronia.app.R.id.tilPhone),
                (TextInputLayout) view.findViewById(com.braronia.app.R.id.tilEmail), null, null, null, null, null);
        // Assigned after construction because the constructor cannot set them. For example,
        // getEdtEmail returns the same view as fourthInput, and getEdtLastName the same as
        // secondInput.
        views.firstNameInput = first;
        views.lastNameInput = last;
        views.phoneInput = phone;
        views.emailInput = email;
        views.createAccountCheckBox = check;
        return views;
    }

    /**
     * A Button in the first two forms but a NestedScrollView in the third.
     */
    public final View submitButton;

    /**
     * An ImageView in the first and third forms and a CheckBox in the second; inflate puts the
     * create-account checkbox here.
     */
    public final View optionView;

    public final View firstInput;

    public final View secondInput;

    public final View thirdInput;

    public final View fourthInput;

    /**
     * A TextView, a TextInputLayout or a RecyclerView depending on the constructor; the next three
     * slots hold similarly mixed types.
     */
    public final View firstInputLayout;

    public final View secondInputLayout;

    public final View thirdInputLayout;

    public final View fourthInputLayout;

    /** The points sheet's message of the most points to use (LoyaltyViewUpdater kind 6): the last label. */
    public View limitMessage;

    /**
     * label1 to label5 are null in objects built by inflate.
     */
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;
  }
