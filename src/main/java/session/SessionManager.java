package session;

import app.model.AppConfig;

/** The session named by OtpCountDownTimer (kind 1, five minutes): told when its time is up. */
public final class SessionManager {
    public static AppConfig CONFIG;

    public void onTimerFinished() {
    }
}
