package app.tickets.checkout

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The tickets page's collector (NotificationListFragment): each page of the view model's tickets goes to the list. */
class ObserveStateCoroutine(private val fragment: NotificationListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.tickets as kotlinx.coroutines.flow.Flow<PagingData<Any>>).collectLatest { fragment.adapter.submitData(it) }
    }
}
