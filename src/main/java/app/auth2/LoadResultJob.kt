package app.auth2

import H4.J_2
import app.result.CouponDismissed
import app.result.ErrorResult
import app.result.Resource
import app.result.ResourceStatus
import app.result.Success
import app.util2.AppUtils
import kotlinx.coroutines.withContext

class LoadResultJob(
    private val viewModel: SaveUserViewModel,
    private val userId: String,
    private val oldPassword: String,
    private val newPassword: String
) {
    suspend operator fun invoke() {
        viewModel.mutableError.i(Resource.loading(null))

        val result = withContext(J_2.b) {
            ChangePasswordJob(viewModel, userId, oldPassword, newPassword)()
        }
        when (result) {
            is Success -> {
                withContext(J_2.b) {
                    BiometricCheckJob(viewModel, oldPassword)()
                }
                viewModel.mutableError.i(Resource.success(result.data))
            }
            is ErrorResult -> {
                viewModel.mutableError.i(
                    Resource(ResourceStatus.ERROR, null, result.message ?: viewModel.application.getString(R.string.something_went_wrong))
                )
            }
            is CouponDismissed -> {
                val msg = if (AppUtils.isPositive(result.messageId)) {
                    viewModel.application.getString(result.messageId!!)
                } else {
                    viewModel.application.getString(R.string.something_went_wrong)
                }
                viewModel.mutableError.i(Resource(ResourceStatus.ERROR, null, msg))
            }
        }
    }
}
