package app.base

import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchUser(repository: ShopViewModel, user: User) {
    withContext(Dispatchers.IO) { PrefetchUserWork(repository, user) }
}
