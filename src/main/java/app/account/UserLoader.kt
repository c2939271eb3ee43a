package app.account

import app.event.Event
import app.result.Success

class UserLoader(
    private val viewModel: AccountViewModel
) {

    suspend fun load() {
        viewModel.userEvent.value = Event(Success(viewModel.checkoutManager.user))
    }
}

/** The loader AccountViewModel runs as its account state (the customer, into userEvent): UserLoader under the name it calls. */
typealias AccountStateLoader = UserLoader
