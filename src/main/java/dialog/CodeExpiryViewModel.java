package dialog;

import androidx.lifecycle.MutableLiveData;

/** A code's expiry named by OtpCountDownTimer (kind 4): the time left in expiryState, onExpired at the end. */
public final class CodeExpiryViewModel {
    public final MutableLiveData expiryState = new MutableLiveData();

    public void onExpired() {
    }
}
