// Stand-in for the OtpView library's listener (com.otpview, not served by any registry): only what the app uses.
package com.otpview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
