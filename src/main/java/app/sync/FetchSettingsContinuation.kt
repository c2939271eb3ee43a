package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchSettingsContinuation(viewModel: OrderingTimeViewModel) {
    withContext(Dispatchers.IO, StoreOpenStatusLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
}
