package app.account3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The launch blocks that the password reset's compiled listeners start (CoroutineUtils.launch); each runs the
// view model's step of the same name.

/** ResetClickListener case 0: mails a reset code to [email]. */
class SettingsSaveTask(private val viewModel: ResetViewModel, private val email: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsSaveTask(email)
}

/** OtpClickListener case 0: checks the [code] the customer typed. */
class NameUpdateTask(private val viewModel: ResetOtpViewModel, private val code: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.nameUpdateTask(code)
}

/** OtpClickListener case 1: mails the code again. */
class ProfileRefreshTask(private val viewModel: ResetOtpViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.profileRefreshTask()
}

/** PasswordSubmitClickListener case 0: sets the new [password] and signs in with it. */
class LoginTask(
    private val viewModel: NewPasswordViewModel, private val password: String, private val confirmation: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginTask(password, confirmation)
}

