package app.signin

import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Signs the customer up (SignUpClickListener launches it); the result hands on the new customer's phone number
 * while it is not verified, for the code screen.
 */
class SignUpCoroutine(
    private val viewModel: SessionViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String,
    private val birthday: String,
    private val password: String,
    private val confirmPassword: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableMessage.value = Resource.loading()
        val result = withContext(Dispatchers.IO) {
            RegisterCoroutine(viewModel, firstName, lastName, email, phone, birthday, password, confirmPassword).run()
        }
        viewModel.mutableMessage.value = when (result) {
            is Success -> Resource.success(result.data?.takeIf { it.phoneVerified != true }?.phone?.takeIf { it.isNotEmpty() })
            else -> Resource.error((result as ErrorResult).message)
        }
    }
}
