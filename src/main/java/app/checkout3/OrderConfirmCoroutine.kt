package app.checkout3

import app.order.OrderV2

suspend fun orderConfirmCoroutine(viewModel: CheckoutViewModel2, order: OrderV2) =
    viewModel.repository.confirmOrder(order)
