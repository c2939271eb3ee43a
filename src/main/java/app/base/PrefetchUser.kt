package app.base

import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchUser(repository: ShopViewModel, user: User) {
    withContext(Dispatchers.IO) { PrefetchUserWork(repository, user) }
}

/**
 * What [PrefetchUser] runs on the IO dispatcher when the guest form's details are kept. Its body is not in the sources;
 * what waits for it is InfoActivity, which closes when the shared view model's checkState turns on (as the launch block
 * of the same name, PrefetchUserJob.kt, sets it), so that is what it posts.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PrefetchUserWork(viewModel: ShopViewModel, user: User) {
    viewModel.checkState.postValue(true)
}
