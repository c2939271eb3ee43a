package app.signin

import android.os.CountDownTimer
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The sign-up code screen's countdown before the code may be sent again (the merged app.checkout.otp.OtpCountDownTimer's
 * CodeVerificationViewModel kind, which doesn't build): two minutes, each second's "mm:ss" posted to the view model's
 * uiState (CodeVerificationCallback case 2 shows it instead of the resend row), then "" (the row again).
 */
class CodeVerificationCountDownTimer(private val viewModel: CodeVerificationViewModel) : CountDownTimer(120000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        var time = ""
        try {
            val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            time = formatter.format(millisUntilFinished)
        } catch (e: Exception) {
            Timber.e(e)
        }
        viewModel.mutableUiState.value = time
    }

    override fun onFinish() {
        viewModel.mutableUiState.value = ""
    }
}
