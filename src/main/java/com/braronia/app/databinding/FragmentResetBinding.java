/*
 * Inflates the password-reset screen, whose root is a LinearLayout, and looks up its back arrow,
 * e-mail field and send button by id.
 */
package com.braronia.app.databinding;

import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braronia.app.R;
import com.google.android.material.textfield.TextInputEditText;

/** The views of fragment_reset.xml (ResetFragment); the compiled listeners read the e-mail field as {@code e}. */
public final class FragmentResetBinding extends b_2 {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextInputEditText edtEmail;
    public final Button btnSend;

    private FragmentResetBinding(LinearLayout root) {
        // The superclass receives only the e-mail field, looked up before the root is stored.
        super(root.findViewById(R.id.edtEmail));
        this.root = root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.edtEmail = root.findViewById(R.id.edtEmail);
        this.btnSend = root.findViewById(R.id.btnSend);
    }

    /**
     * The parent supplies layout parameters; attach decides whether the inflated view is added to
     * it.
     */
    public static FragmentResetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentResetBinding((LinearLayout) inflater.inflate(R.layout.fragment_reset, parent, attach));
    }
}
