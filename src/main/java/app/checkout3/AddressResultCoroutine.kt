package app.checkout3

import app.result.CouponDismissed
import app.result.ErrorResult
import app.result.Resource
import app.result.ResourceStatus
import app.result.Success
import app.util2.AppUtils
import com.braronia.app.core.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addressResultCoroutine(viewModel: CheckoutViewModel, address: Address) {
    when (val result = withContext(Dispatchers.IO) { addressFetchCoroutine(viewModel, address) }) {
        is Success -> {
            viewModel.addresses.postValue(Resource.success(result.data))
        }

        is ErrorResult -> {
            viewModel.addresses.postValue(Resource(ResourceStatus.ERROR, null, result.message))
        }

        is CouponDismissed -> {
            val messageId = result.messageId
            if (AppUtils.isPositive(messageId)) {
                viewModel.addresses.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        viewModel.application.getString(messageId!!)
                    )
                )
            }
        }
    }
}
