/*
 * Runs ReadOrderCountLambda on Dispatchers.IO and stores the ServiceFee it returns in
 * mutableServiceFee on the caller's context.
 */
package app.checkout3

import app.model.ServiceFee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DeliveryInfoLoader(viewModel: BalanceViewModel) {
    val serviceFee: ServiceFee = withContext(Dispatchers.IO, ReadOrderCountLambda(viewModel, null))
    viewModel.mutableServiceFee.value = serviceFee
}
