/*
 * Holds the state of the code verification step for one phone number: the repository, three pairs
 * of LiveData fields and the resend countdown. In each pair, the exposed field points at the same
 * object as its mutable twin, so writers and observers share one instance. The countdown lives as
 * long as the view model and is cancelled when the view model is cleared.
 */
package app.signin;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.checkout.otp.OtpCountDownTimer;
import app.repository.UserRepository;

public final class CodeVerificationViewModel extends SettingsViewModel {
    public final String phone;
    public final UserRepository repository;
    public final MutableLiveData mutableUiState;
    public final MutableLiveData uiState;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    // LoadStatusCoroutine: the progress, then whether the code was texted again or the error
    public final MutableLiveData<app.resource.Resource<Boolean>> mutableStatus = new MutableLiveData<>();
    public final OtpCountDownTimer countdown;

    public CodeVerificationViewModel(String phone, Application app, UserRepository repository) {
        super(app);
        this.phone = phone;
        this.repository = repository;
        this.mutableUiState = new MutableLiveData();
        this.uiState = this.mutableUiState;
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        // The countdown gets this view model at construction and is created once. Callers restart
        // this same instance, as CodeVerificationCallback does after a resend.
        this.countdown = new OtpCountDownTimer(this, 6);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling here stops the timer from running on after the view model is cleared.
        this.countdown.cancel();
    }
}
