package app.account3;

import android.app.Application;
import androidx.lifecycle.X_2;
import app.base.SettingsViewModel;
import app.checkout.otp.OtpCountDownTimer;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ResetOtpViewModel extends SettingsViewModel {
    public final String email;
    public final UserRepository repository;
    public final OtpCountDownTimer resendTimer;
    public final X_2 mutableVerify = new X_2();
    public final X_2 verifyResult = this.mutableVerify;
    public final X_2 mutableSend = new X_2();
    public final X_2 sendResult = this.mutableSend;
    public final X_2 mutableMessage = new X_2();
    public final X_2 message = this.mutableMessage;

    public ResetOtpViewModel(String email, Application application, UserRepository userRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(application, "app");
        this.email = email;
        this.repository = userRepository;
        this.resendTimer = new OtpCountDownTimer(this, 5);
    }

    @Override
    public final void i() {
        super.i();
        this.resendTimer.cancel();
    }
}
