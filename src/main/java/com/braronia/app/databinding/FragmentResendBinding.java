package com.braronia.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.VariantBinding;
import com.braronia.app.R;

/**
 * The views of fragment_resend.xml (ResetOtpFragment). The compiled listeners read it as the merged
 * {@link VariantBinding} (variant 1: the code {@code secondaryView}, the resend row {@code actionView}, the
 * countdown {@code pagerView}); the fragment reads the error, code and message views with their own types.
 */
public final class FragmentResendBinding extends VariantBinding {
    public final LinearLayout root;
    public final Button btnVerify;
    public final TextView toolbarView;
    public final EditText secondaryView;
    public final TextView bottomView;

    private FragmentResendBinding(LinearLayout root) {
        super(root, root.findViewById(R.id.btnVerify), root.findViewById(R.id.tvResend), root.findViewById(R.id.edtCode),
                null, root.findViewById(R.id.layoutResend), null, root.findViewById(R.id.tvError),
                root.findViewById(R.id.tvMessage), root.findViewById(R.id.tvTimer), 1);
        this.root = root;
        this.btnVerify = root.findViewById(R.id.btnVerify);
        this.toolbarView = root.findViewById(R.id.tvError);
        this.secondaryView = root.findViewById(R.id.edtCode);
        this.bottomView = root.findViewById(R.id.tvMessage);
    }

    public static FragmentResendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentResendBinding((LinearLayout) inflater.inflate(R.layout.fragment_resend, parent, attach));
    }
}
