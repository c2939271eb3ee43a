package app.account2

import f3.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m3.ErrorResult
import m3.Resource2
import m3.ResourceStatus
import m3.Success

suspend fun loginJob(viewModel: ProfileViewModel2, email: String?) {
    viewModel.profileMutableLive.i(Event(Resource2.loading()))
    val phone =withContext(Dispatchers.IO) {
        email ?: ""
    }
    val response =
        withContext(Dispatchers.IO) {

            viewModel.repository.sendVerificationCode(phone)

        }
    if (response is Success) {
        viewModel.profileMutableLive.i(Event(Resource2.success(phone)))
    } else if (response is ErrorResult) {
        viewModel.profileMutableLive.i(
            Event(Resource2(ResourceStatus.ERROR, null, response.message))
        )
    }
}
