/*
 * A one-second CountDownTimer whose type picks the owner it casts to and what it posts each tick
 * and at the end. Types 0, 3, 5 and the default post the remaining time as an "mm:ss" Event and an
 * empty Event at the finish. Type 2 posts whole seconds left as a string, and type 4 posts a
 * Success "Expires in Ns" per tick, then an ErrorResult and onExpired at the finish. Type 1, the
 * SessionManager timer, ignores ticks and calls onTimerFinished at the end. Updates go through
 * postValue, which accepts values from any thread.
 */
package app.checkout.otp;

import app.account3.ResetOtpViewModel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;

import app.model.AppConfig;

import dialog.CodeExpiryViewModel;

import app.event.Event;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.result.ErrorResult;
import app.result.Success;

import otp.PhoneOtpViewModel;

import app.account.viewmodel.NicheOtpViewModel;

import session.SessionManager;

import app.signin.CodeVerificationViewModel;

/**
 * Countdown shared by several OTP screens; {@code type} selects the owner and what it updates.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final int type;
    /**
     * Cast on every callback to the class the type requires; a type that does not match the
     * owner's class throws ClassCastException on the first tick or finish.
     */
    public final Object owner;

    public OtpCountDownTimer(SettingsViewModel owner, int type) {
        // 120000 ms gives a two-minute countdown ticking every 1000 ms.
        super(120000L, 1000L);
        this.type = type;
        this.owner = owner;
    }

    public OtpCountDownTimer(SettingsViewModel owner, long millisInFuture, int type) {
        super(millisInFuture, 1000L);
        this.type = type;
        this.owner = owner;
    }

    /**
     * The session timer is fixed at type 1 and 300000 ms, five minutes.
     */
    public OtpCountDownTimer(SessionManager owner) {
        super(300000L, 1000L);
        this.type = 1;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                ((OtpViewModel) owner).timerText.postValue(new Event(""));
                return;
            case 1: {
                SessionManager sessionManager = (SessionManager) owner;
                AppConfig config = SessionManager.CONFIG;
                sessionManager.onTimerFinished();
                return;
            }
            case 2:
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                ((NicheOtpViewModel) owner).statusMutable.postValue("");
                return;
            case 3:
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                ((PhoneOtpViewModel) owner).timerText.postValue(new Event(""));
                return;
            case 4: {
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                CodeExpiryViewModel viewModel = (CodeExpiryViewModel) owner;
                // The error result is posted before onExpired runs.
                viewModel.expiryState.postValue(new Event(new ErrorResult("")));
                viewModel.onExpired();
                return;
            }
            case 5:
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                ((ResetOtpViewModel) owner).mutableUiState.postValue(new Event(""));
                return;
            default:
                timber.log.Timber.Forest.d("onFinish", new Object[0]);
                ((CodeVerificationViewModel) owner).mutableUiState.postValue(new Event(""));
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                MutableLiveData live = ((OtpViewModel) owner).timerText;
                String time = "";
                try {
                    Locale locale = Locale.getDefault();
                    // A formatter is built on each tick; "mm:ss" shows minutes within the hour, so
                    // 65000 ms gives "01:05" and a length of an hour or more wraps back past
                    // "00:00".
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", locale);
                    // The remaining time is a duration, so it must not be shifted by the device's zone offset.
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    time = formatter.format(Long.valueOf(millisUntilFinished));
                } catch (Exception e) {
                    // On a formatting failure the empty string is still posted, which observers
                    // see the same as the finish value.
                    timber.log.Timber.Forest.d(e);
                }
                live.postValue(new Event(time));
                return;
            }
            case 1:
                // The session timer acts only at the finish.
                return;
            // Integer division drops the fraction, so 59500 ms left posts "59".
            case 2:
                // the code screen shows the seconds left ("<n> Sec") and hides the count at ""
                ((NicheOtpViewModel) owner).statusMutable.postValue(String.valueOf(millisUntilFinished / 1000));
                return;
            case 3: {
                MutableLiveData live = ((PhoneOtpViewModel) owner).timerText;
                String time = "";
                try {
                    Locale locale = Locale.getDefault();
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", locale);
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    time = formatter.format(Long.valueOf(millisUntilFinished));
                } catch (Exception e) {
                    timber.log.Timber.Forest.d(e);
                }
                live.postValue(new Event(time));
                return;
            }
            case 4: {
                // Worked example: 4500 ms left gives 4 and posts "Expires in 4s".
                long seconds = millisUntilFinished / 1000;
                MutableLiveData expiry = ((CodeExpiryViewModel) owner).expiryState;
                expiry.postValue(new Event(new Success("Expires in " + seconds + "s")));
                return;
            }
            case 5: {
                // Same "mm:ss" formatting as type 0, posted into the reset screen's UI state.
                MutableLiveData mutableUiState = ((ResetOtpViewModel) owner).mutableUiState;
                String time = "";
                try {
                    Locale locale = Locale.getDefault();
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", locale);
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    time = formatter.format(Long.valueOf(millisUntilFinished));
                } catch (Exception e) {
                    timber.log.Timber.Forest.d(e);
                }
                mutableUiState.postValue(new Event(time));
                return;
            }
            default: {
                // Any type not listed lands here and needs a CodeVerificationViewModel owner.
                MutableLiveData mutableUiState = ((CodeVerificationViewModel) owner).mutableUiState;
                String time = "";
                try {
                    Locale locale = Locale.getDefault();
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", locale);
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    time = formatter.format(Long.valueOf(millisUntilFinished));
                } catch (Exception e) {
                    timber.log.Timber.Forest.d(e);
                }
                mutableUiState.postValue(new Event(time));
                return;
            }
        }
    }
}
