/*
 * Passes items, cast to ArrayList<OrderType>, to the view model's updatePaymentMethods.
 */
package app.account.sync

suspend fun processItemsCoroutine(viewModel: WalletViewModel, items: ArrayList<Any>) {
        viewModel.updatePaymentMethods(
            items as ArrayList<app.model.OrderType>
        )
    }
