package app.account.viewmodel

import app.resource.Resource
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Texts the code to the phone again; on success the code's screen starts its countdown again. */
class EmitResultSuspend(private val viewModel: NicheOtpViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorMutable.value = Resource.loading<Any>()
        viewModel.errorMutable.value = when (val result = viewModel.repository.loadNiche(viewModel.phone)) {
            is Success -> Resource.success(result.data)
            else -> Resource.error<Any>((result as ErrorResult).message)
        }
    }
}
