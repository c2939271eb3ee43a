package app.checkout3

import com.braronia.app.core.models.OrderV2

suspend fun orderConfirmCoroutine(viewModel: CheckoutViewModel2, order: OrderV2) =
    viewModel.repository.confirmOrder(order)
