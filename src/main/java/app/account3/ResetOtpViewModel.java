/*
 * Holds the state for the reset-code screen: the email, the repository and a resend countdown
 * timer, plus read aliases for three mutable LiveData sources. mutableUiState points at the same
 * object as mutableVerify, so a value set through either one reaches observers of verifyResult.
 */
package app.account3;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.SettingsViewModel;
import app.checkout.otp.OtpCountDownTimer;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ResetOtpViewModel extends SettingsViewModel {
    public final String email;
    public final UserRepository repository;
    public final OtpCountDownTimer resendTimer;
    public final MutableLiveData mutableVerify = new MutableLiveData();
    public final MutableLiveData verifyResult = this.mutableVerify;
    public final MutableLiveData mutableUiState = this.mutableVerify; // the countdown, as OtpCountDownTimer names it
    public final MutableLiveData mutableSend = new MutableLiveData();
    public final MutableLiveData sendResult = this.mutableSend;
    public final MutableLiveData mutableMessage = new MutableLiveData();
    public final MutableLiveData message = this.mutableMessage;

    public ResetOtpViewModel(String email, Application application, UserRepository userRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(application, "app");
        this.email = email;
        this.repository = userRepository;
        // The timer receives this view model. onCleared cancels it after the parent's cleanup, so
        // the countdown is stopped when the view model is discarded.
        this.resendTimer = new OtpCountDownTimer(this, 5);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.resendTimer.cancel();
    }
}
