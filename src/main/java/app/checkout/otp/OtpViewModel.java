package app.checkout.otp;

import android.app.Application;

import androidx.lifecycle.X_2;

import app.base.SettingsViewModel;

import app.repository.UserRepository;

/**
 * View model of the checkout OTP screen: phone, code, countdown text and its state streams.
 */
public final class OtpViewModel extends SettingsViewModel {
    public final X_2 timerText;
    public final X_2 timerTextLive;
    public final String phone;
    public String code;
    public final UserRepository repository;

    public final X_2 expiryText;
    public final X_2 expiryTextLive;

    public final X_2 errorMessage;
    public final X_2 errorMessageLive;
    public final OtpCountDownTimer timer;

    public OtpViewModel(Application application, UserRepository userRepository, String phone, String code) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        this.phone = phone;
        this.code = code;
        this.repository = userRepository;
        this.timerText = new X_2();
        this.timerTextLive = this.timerText;
        this.expiryText = new X_2();
        this.expiryTextLive = this.expiryText;
        this.errorMessage = new X_2();
        this.errorMessageLive = this.errorMessage;
        this.timer = new OtpCountDownTimer(this, 0);
    }

    @Override
    public final void i() {
        super.i();
        this.timer.cancel();
    }
}
