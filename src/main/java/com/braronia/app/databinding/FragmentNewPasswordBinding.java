/*
 * Inflates the new-password screen, whose root is a ScrollView, and looks up its two password
 * fields and its submit button by id, handing the root, both fields and the layout id to the
 * superclass constructor as well.
 */
package com.braronia.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.A_2;
import com.braronia.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of fragment_new_password.xml (NewPasswordFragment); the compiled listeners read it as the merged
 * {@link A_2}: the new password {@code d}, its repetition {@code e}.
 */
public final class FragmentNewPasswordBinding extends A_2 {
    public final ScrollView root;
    public final TextInputEditText edtNewPassword;
    public final TextInputEditText edtRePassword;
    public final Button btnSubmit;

    private FragmentNewPasswordBinding(ScrollView root) {
        // Only the root, the two password fields and the layout id are passed up; the other slots
        // get null.
        super(root, null, root.findViewById(R.id.edtNewPassword), root.findViewById(R.id.edtRePassword), null, null,
                R.layout.fragment_new_password);
        this.root = root;
        this.edtNewPassword = root.findViewById(R.id.edtNewPassword);
        this.edtRePassword = root.findViewById(R.id.edtRePassword);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * The parent supplies layout parameters; attach decides whether the inflated view is added to
     * it.
     */
    public static FragmentNewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentNewPasswordBinding((ScrollView) inflater.inflate(R.layout.fragment_new_password, parent, attach));
    }
}
