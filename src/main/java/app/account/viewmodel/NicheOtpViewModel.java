package app.account.viewmodel;

import android.app.Application;
import androidx.lifecycle.X_2;
import app.base.SettingsViewModel;
import app.checkout.otp.OtpCountDownTimer;
import app.repository.NicheSettingsRepository;

public final class NicheOtpViewModel
extends SettingsViewModel {
    public final X_2 error;
    public final X_2 errorMutable;
    public final String phone;
    public final NicheSettingsRepository repository;
    public final X_2 sendResult;
    public final X_2 sendResultMutable;
    public final X_2 status;
    public final X_2 statusMutable;
    public final OtpCountDownTimer timer;

    public NicheOtpViewModel(String phone, Application app, NicheSettingsRepository nicheSettingsRepository) {
        super(app);
        this.phone = phone;
        this.repository = nicheSettingsRepository;
        this.statusMutable = new X_2();
        this.status = this.statusMutable;
        this.sendResultMutable = new X_2();
        this.sendResult = this.sendResultMutable;
        this.errorMutable = new X_2();
        this.error = this.errorMutable;
        this.timer = new OtpCountDownTimer(this, 120000L, 2);
    }

    @Override
    public final void i() {
        super.i();
        this.timer.cancel();
    }
}
