package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchFour(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchFourWork(repository) }
}

/** The block the Security page's delete-account case launches (ProfileClickListener case 3, `new PrefetchFour(viewModel, null)`). */
class PrefetchFour(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchFour(viewModel)
}
