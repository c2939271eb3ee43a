/*
 * Publishes loading, runs LoadNameCoroutine on Dispatchers.IO, then maps its result onto
 * mutableStatus.
 */
package app.signin

import app.resource.Resource
import app.result.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStatusCoroutine(
    private val viewModel: CodeVerificationViewModel
) {
    suspend fun run()
    {
        viewModel.mutableStatus.value = Resource.loading(null)
        val result = withContext(Dispatchers.IO) {
            LoadNameCoroutine(viewModel).run()
        }
        // The writes below run back on the caller's context. A result that is neither Success nor
        // ErrorResult leaves the status at loading.
        when (result) {
            is Result.Success -> {
                viewModel.mutableStatus.value = Resource.success(true)
            }
            is Result.ErrorResult -> {
                viewModel.mutableStatus.value = Resource.error(result.message)
            }
            else -> {}
        }
    }
}
