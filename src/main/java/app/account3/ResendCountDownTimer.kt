package app.account3

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The code screens' countdown before the code may be sent again (the merged app.checkout.otp.OtpCountDownTimer's
 * ResetOtpViewModel and CodeVerificationViewModel kinds, which don't build): two minutes, each second's "mm:ss" posted to
 * the view model's live data (ResetOtpObserver case 2 and CodeVerificationCallback case 2 show it instead of the resend
 * link), then "" (the link again).
 */
class ResendCountDownTimer(private val target: MutableLiveData<Any?>) : CountDownTimer(120000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        var time = ""
        try {
            val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            time = formatter.format(millisUntilFinished)
        } catch (e: Exception) {
            Timber.e(e)
        }
        target.value = time
    }

    override fun onFinish() {
        target.value = ""
    }
}
