package otp;

import androidx.lifecycle.MutableLiveData;

/** A code screen's view model named by OtpCountDownTimer (kind 3); the timer shows the seconds left in timerText. */
public final class PhoneOtpViewModel {
    public final MutableLiveData timerText = new MutableLiveData();
}
