package app.account.viewmodel;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.SettingsViewModel;
import android.os.CountDownTimer;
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
    public final CountDownTimer timer;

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
        // OtpCountDownTimer's kind 2 (it does not build: its other kinds' owners are missing): the seconds left, "" at the end
        this.timer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                statusMutable.setValue(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                statusMutable.setValue("");
            }
        };
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.timer.cancel();
    }
}
