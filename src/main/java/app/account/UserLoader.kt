package app.account

import app.event.Event
import app.result.Success

class UserLoader(
    private val viewModel: AccountViewModel
) {

    suspend fun load() {
        viewModel.userEvent.value = Event(Success(viewModel.checkoutManager.getUser()))
    }
}
