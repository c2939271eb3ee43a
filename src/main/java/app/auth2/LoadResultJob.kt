/*
 * Changes the password and reports progress and outcome through mutableError. It first sets a
 * loading Resource, then runs ChangePasswordJob on Dispatchers.IO and maps the result. On Success
 * it runs BiometricCheckJob with the new password before setting a success Resource with the
 * returned data. ErrorResult and CouponDismissed become ERROR Resources carrying a message.
 */
package app.auth2

import com.braronia.app.R

import kotlinx.coroutines.Dispatchers
import app.result.CouponDismissed
import app.result.ErrorResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import app.util2.isPositive
import kotlinx.coroutines.withContext

class LoadResultJob(
    private val viewModel: SaveUserViewModel,
    private val userId: String,
    private val oldPassword: String,
    private val newPassword: String
) {
    suspend operator fun invoke() {
        viewModel.mutableError.setValue(Resource.loading(null))

        val result = withContext(Dispatchers.IO) {
            ChangePasswordJob(viewModel, userId, oldPassword, newPassword)()
        }
        when (result) {
            is Success -> {
                withContext(Dispatchers.IO) {
                    // This is awaited before success is set, so observers see success only after
                    // BiometricCheckJob has finished.
                    BiometricCheckJob(viewModel, newPassword)()
                }
                viewModel.mutableError.setValue(Resource.success(result.data))
            }
            is ErrorResult -> {
                viewModel.mutableError.setValue(
                    Resource(ResourceStatus.ERROR, null, result.message ?: viewModel.application.getString(R.string.something_went_wrong))
                )
            }
            is CouponDismissed -> {
                // messageId is looked up as a string only when isPositive reports true; otherwise
                // the generic something_went_wrong text is used.
                val msg = if (result.messageId.isPositive()) {
                    viewModel.application.getString(result.messageId!!)
                } else {
                    viewModel.application.getString(R.string.something_went_wrong)
                }
                viewModel.mutableError.setValue(Resource(ResourceStatus.ERROR, null, msg))
            }
        }
    }
}
