package profile;

import androidx.lifecycle.MutableLiveData;

/** A code screen's view model named by OtpCountDownTimer (kind 2); the timer shows the seconds left in timerText. */
public final class ProfileOtpViewModel {
    public final MutableLiveData timerText = new MutableLiveData();
}
