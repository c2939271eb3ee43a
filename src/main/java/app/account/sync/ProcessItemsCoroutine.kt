package app.account.sync

suspend fun processItemsCoroutine(viewModel: WalletViewModel, items: ArrayList<Any>) {
        viewModel.updatePaymentMethods(
            perThread = items
        )
    }
