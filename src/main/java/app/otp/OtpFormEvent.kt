package app.otp

import androidx.lifecycle.viewModelScope
import app.checkout.otp.OtpViewModel
import app.event.Event
import app.resource.ResourceStatus
import kotlinx.coroutines.launch

/** The code screen's fields (OtpVerifyFragment: the code typed). */
enum class Field { Code }

/** The code screen's links: send the code again, or the help with the code. */
sealed class OtpFormEvent {
    object ResendCode : OtpFormEvent()
    object HelpCode : OtpFormEvent()
}

/** The code as typed. */
fun OtpViewModel.setCode(code: String, field: Field) {
    this.code = code
}

/** The error under the code goes once the code is edited. */
fun OtpViewModel.clearErrors() {
    codeError.value = null
}

/** Verify: the typed code goes to the back end ([requestCode]); a right one keeps the phone as verified ([submitCode]), a wrong one shows under the code. */
fun OtpViewModel.validateData() {
    viewModelScope.launch {
        requestCode(code ?: "")
        val state = mutableRequestState.value?.peekContent()
        if (state?.status == ResourceStatus.SUCCESS) submitCode() else codeError.value = state?.message
    }
}

/** The links: a new code is texted ([launchResend]) and the countdown starts again; the help's page is not in the sources. */
fun OtpViewModel.onEvent(event: OtpFormEvent) {
    when (event) {
        OtpFormEvent.ResendCode -> viewModelScope.launch {
            launchResend()
            resetCode.value = Event(true)
            countDownTimer.start()
        }
        OtpFormEvent.HelpCode -> {}
    }
}
