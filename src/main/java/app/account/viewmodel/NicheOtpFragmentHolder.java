package app.account.viewmodel;

import app.widget.OtpInputListener;
import com.braronia.app.splash.niche.NicheOtpFragment;

public final class NicheOtpFragmentHolder
implements OtpInputListener {
    public final NicheOtpFragment fragment;

    public NicheOtpFragmentHolder(NicheOtpFragment nicheOtpFragment) {
        this.fragment = nicheOtpFragment;
    }
}
