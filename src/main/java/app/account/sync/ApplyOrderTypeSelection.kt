/*
 * Hands the possibly null order-type list straight to the view model's payment-method update.
 */
package app.account.sync

import app.model.OrderType

class ApplyOrderTypeSelection(private val viewModel: WalletViewModel, private val orderTypes: ArrayList<OrderType>?){
    suspend operator fun invoke() {
        viewModel.updatePaymentMethods(orderTypes)

    }

}
