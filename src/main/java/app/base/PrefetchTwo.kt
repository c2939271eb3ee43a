package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrefetchTwo(repository: ShopViewModel) {
    withContext(Dispatchers.IO) { PrefetchTwoWork(repository) }
}

/** The block the Security page's biometric switch launches (ProfileClickListener case 2, `new PrefetchTwo(viewModel, null)`). */
class PrefetchTwo(private val viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrefetchTwo(viewModel)
}
