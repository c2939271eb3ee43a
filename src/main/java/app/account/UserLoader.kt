package app.account

import app.model.Event2
import app.model.Success

class UserLoader(
    private val viewModel: AccountViewModel
) {

    suspend fun load() {
        viewModel.userEvent.value = Event2(Success(viewModel.checkoutManager.getUser()))
    }
}
