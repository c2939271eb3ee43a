package com.braronia.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braronia.app.R;
import com.braronia.app.widgets.OtpEditText;

/**
 * The views of fragment_code_verification.xml (SignUpCodeVerificationFragment), under the names its readers use:
 * the fragment reads it as the merged OtpFormBinding's variant 2 (root, button, links, code {@code editOtp},
 * message {@code cardContainer}, error {@code footerView}); the compiled listeners read the code as {@code edtCode},
 * the resend row as {@code layoutCode} and its countdown as {@code txtError}.
 */
public final class FragmentCodeVerificationBinding {
    public final int variant = 2;
    public final LinearLayout rootLayout;
    public final Button actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final OtpEditText editOtp;
    public final OtpEditText edtCode;
    public final TextView cardContainer;
    public final TextView footerView;
    public final LinearLayout layoutCode;
    public final TextView txtError;

    private FragmentCodeVerificationBinding(LinearLayout root) {
        this.rootLayout = root;
        this.actionButton = root.findViewById(R.id.btnVerify);
        this.titleView = root.findViewById(R.id.tvResend);
        this.subtitleView = root.findViewById(R.id.tvCancel);
        this.editOtp = root.findViewById(R.id.edtCode);
        this.edtCode = this.editOtp;
        this.cardContainer = root.findViewById(R.id.tvMessage);
        this.footerView = root.findViewById(R.id.tvError);
        this.layoutCode = root.findViewById(R.id.layoutCode);
        this.txtError = root.findViewById(R.id.txtError);
    }

    public static FragmentCodeVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentCodeVerificationBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_code_verification, parent, false));
    }
}
