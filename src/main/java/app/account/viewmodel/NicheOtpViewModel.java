/*
 * Holds the state of the OTP screen: the phone to verify, its repository, paired LiveData for
 * status, send result and error, and a countdown timer. Each public LiveData field is the very
 * same object as its *Mutable twin, so values set on one are seen through the other.
 */
package app.account.viewmodel;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.SettingsViewModel;
import app.checkout.otp.OtpCountDownTimer;
import app.repository.NicheSettingsRepository;

public final class NicheOtpViewModel
extends SettingsViewModel {
    public final MutableLiveData error;
    public final MutableLiveData errorMutable;
    public final String phone;
    public final NicheSettingsRepository repository;
    public final MutableLiveData sendResult;
    public final MutableLiveData sendResultMutable;
    public final MutableLiveData status;
    public final MutableLiveData statusMutable;
    public final OtpCountDownTimer timer;

    public NicheOtpViewModel(String phone, Application app, NicheSettingsRepository nicheSettingsRepository) {
        super(app);
        this.phone = phone;
        this.repository = nicheSettingsRepository;
        this.statusMutable = new MutableLiveData();
        this.status = this.statusMutable;
        this.sendResultMutable = new MutableLiveData();
        this.sendResult = this.sendResultMutable;
        this.errorMutable = new MutableLiveData();
        this.error = this.errorMutable;
        // The timer is built with this view model and 120000L, and onCleared cancels it, so it
        // stops once the view model is discarded.
        this.timer = new OtpCountDownTimer(this, 120000L, 2);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.timer.cancel();
    }
}
