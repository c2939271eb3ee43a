package app.checkout.otp

import app.checkout5.CheckoutManager
import com.braronia.app.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The launch blocks that the checkout's code screen's OtpClickListener starts (CoroutineUtils.launch).

/** OtpClickListener case 0: checks the [code] the customer typed (ProfileUpdateJob). */
class SubmitCodeCoroutine(private val viewModel: OtpViewModel, private val code: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProfileUpdateJob(viewModel, code).run()
}

/** OtpClickListener case 1: texts the code again (ReportStatusJob). */
class RequestCodeCoroutine(private val viewModel: OtpViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReportStatusJob(viewModel).run()
}

/** ProfileUpdateJob's call: the customer with the verified phone becomes the checkout's customer. */
internal fun CheckoutManager.setUser(newUser: User?) {
    user = newUser
}
