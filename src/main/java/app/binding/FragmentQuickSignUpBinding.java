/*
 * Inflates the quick sign-up sheet and looks up its views once: a header row, a block showing the
 * signed-in user's details, and a guest block of text fields with their input layouts, followed by
 * the terms text and the continue button. The root is private behind getRoot, and inflate never
 * lets LayoutInflater attach, so the root is always the inflated LinearLayout itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braronia.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The quick sign-up sheet's views (layout fragment_quick_sign_up), as QuickSignUpFragment binds them. */
public final class FragmentQuickSignUpBinding {
    /**
     * Private and read only through getRoot; always the sheet's own layout, never the parent,
     * whatever attachToParent was.
     */
    private final LinearLayout root;
    public final ImageView imageBack;
    public final ImageView imageClose;
    public final TextView tvTitle;
    public final LinearLayout layoutUser;
    public final TextView tvName;
    public final TextView tvEmail;
    public final TextView tvPhone;
    public final LinearLayout layoutGuest;
    public final TextInputLayout inputFirstName;
    public final TextInputEditText edtFirstName;
    public final TextInputLayout inputLastName;
    public final TextInputEditText edtLastName;
    public final TextInputLayout inputEmail;
    public final TextInputEditText edtEmail;
    public final TextInputLayout inputPhone;
    public final TextInputEditText edtPhone;
    public final TextView lblBirthDay;
    public final TextInputLayout layoutInputBirthday;
    public final TextInputEditText edtBirthday;
    public final TextInputLayout inputPassword;
    public final TextInputEditText edtPassword;
    public final TextView tvTerms;
    public final Button buttonContinue;

    /**
     * Private; inflate is the only way in, and it already guarantees root is the sheet's layout,
     * so every lookup searches only the sheet.
     */
    private FragmentQuickSignUpBinding(LinearLayout root) {
        this.root = root;
        imageBack = root.findViewById(R.id.imageBack);
        imageClose = root.findViewById(R.id.imageClose);
        tvTitle = root.findViewById(R.id.tvTitle);
        layoutUser = root.findViewById(R.id.layoutUser);
        tvName = root.findViewById(R.id.tvName);
        tvEmail = root.findViewById(R.id.tvEmail);
        tvPhone = root.findViewById(R.id.tvPhone);
        layoutGuest = root.findViewById(R.id.layoutGuest);
        inputFirstName = root.findViewById(R.id.inputFirstName);
        edtFirstName = root.findViewById(R.id.edtFirstName);
        inputLastName = root.findViewById(R.id.inputLastName);
        edtLastName = root.findViewById(R.id.edtLastName);
        inputEmail = root.findViewById(R.id.inputEmail);
        edtEmail = root.findViewById(R.id.edtEmail);
        inputPhone = root.findViewById(R.id.inputPhone);
        edtPhone = root.findViewById(R.id.edtPhone);
        lblBirthDay = root.findViewById(R.id.lblBirthDay);
        layoutInputBirthday = root.findViewById(R.id.layoutInputBirthday);
        edtBirthday = root.findViewById(R.id.edtBirthday);
        inputPassword = root.findViewById(R.id.inputPassword);
        edtPassword = root.findViewById(R.id.edtPassword);
        tvTerms = root.findViewById(R.id.tvTerms);
        buttonContinue = root.findViewById(R.id.buttonContinue);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentQuickSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout itself, which the LinearLayout cast
        // relies on; the parent is still passed so the layout's own layout parameters are resolved
        // against it.
        View view = inflater.inflate(R.layout.fragment_quick_sign_up, parent, false);
        // Attaches by hand after inflation; with attachToParent true a null parent throws
        // NullPointerException here, while false accepts a null parent.
        if (attachToParent) parent.addView(view);
        return new FragmentQuickSignUpBinding((LinearLayout) view);
    }
}
