/*
 * Receives callbacks from the OTP input view for the fragment it holds. Both callbacks, per
 * interaction and on a completed code, have empty bodies, so input alone triggers nothing here.
 */
package app.account.viewmodel;

import com.otpview.OTPListener;
import com.braronia.app.splash.niche.NicheOtpFragment;

public final class NicheOtpFragmentHolder
implements OTPListener {
    public final NicheOtpFragment fragment;

    public NicheOtpFragmentHolder(NicheOtpFragment nicheOtpFragment) {
        this.fragment = nicheOtpFragment;
    }

    @Override
    public final void onInteractionListener() {
    }

    @Override
    public final void onOTPComplete(String otp) {
    }
}
