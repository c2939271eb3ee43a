/*
 * Calls claimReward with a non-empty request string and reports loading, then error or success,
 * with each state wrapped in an Event and passed to cartState.i.
 */
package app.home

import event.Event
import resource.Resource
import resource.ResourceStatus
import resource.Success

suspend fun searchRequest(request: String?, viewModel: CartViewModel) {
    // A null or empty request returns before any state is emitted.
    if (request.isNullOrEmpty()) return

    viewModel.cartState.i(
        Event(
            Resource.loading<String>()
        )
    )

    val res = viewModel.repository.claimReward(request)
    // Any result that is not Success becomes ERROR with its message; a success carries the request
    // string, not the repository result.
    if (res !is Success) {
        viewModel.cartState.i(
            Event(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = res.message()
                )
            )
        )
    } else {
        viewModel.cartState.i(
            Event(
                Resource.success(request)
            )
        )
    }
}
