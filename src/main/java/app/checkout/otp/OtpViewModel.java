package app.checkout.otp;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;

import app.repository.UserRepository;

/**
 * View model of the checkout OTP screen: phone, code, countdown text and its state streams.
 */
public final class OtpViewModel extends SettingsViewModel {
    public final MutableLiveData timerText;
    public final MutableLiveData timerTextLive;
    public final String phone;
    public String code;
    public final UserRepository repository;

    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> expiryText;
    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> expiryTextLive;

    public final MutableLiveData<app.resource.Resource<Object>> errorMessage;
    public final MutableLiveData<app.resource.Resource<Object>> errorMessageLive;
    public final OtpCountDownTimer timer;

    // The profile's code screen (app.otp.OtpVerifyFragment and its states) reads these:
    // the code's check with the back end (requestCode), the phone kept as verified (submitCode),
    // the field emptied for a new code, and the answer to a resent code.
    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> mutableRequestState = new MutableLiveData<>();
    public final MutableLiveData<app.resource.Resource<Boolean>> mutableSubmitState = new MutableLiveData<>();
    public final MutableLiveData<app.event.Event<Boolean>> resetCode = new MutableLiveData<>();
    // the profile's code screen's error under the code (the checkout's screen hears its resent code on errorMessage)
    public final MutableLiveData<String> codeError = new MutableLiveData<>();
    public final MutableLiveData<app.resource.Resource<okhttp3.Response>> verifyState = new MutableLiveData<>();

    /** The phone the code was texted to. */
    public final String getPhoneNumber() {
        return this.phone;
    }

    public final OtpCountDownTimer getCountDownTimer() {
        return this.timer;
    }

    public OtpViewModel(Application application, UserRepository userRepository, String phone, String code) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        this.phone = phone;
        this.code = code;
        this.repository = userRepository;
        this.timerText = new MutableLiveData();
        this.timerTextLive = this.timerText;
        this.expiryText = new MutableLiveData();
        this.expiryTextLive = this.expiryText;
        this.errorMessage = new MutableLiveData();
        this.errorMessageLive = this.errorMessage;
        this.timer = new OtpCountDownTimer(this, 0);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.timer.cancel();
    }
}
