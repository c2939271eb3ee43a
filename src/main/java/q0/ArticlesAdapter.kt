package q0

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import feed.HomeItem

/**
 * A home list's paging adapter (featured and more articles, events, tickets): the rows are those of the page that lists
 * the same things ([adapter]: the articles page's, the events page's, the tickets page's); the home's loaders hand it
 * their pages ([submit]) and its card follows the load ([addObserver]).
 */
class ArticlesAdapter(@JvmField val adapter: PagingDataAdapter<Any, RecyclerView.ViewHolder>) {
    suspend fun submit(item: HomeItem) = adapter.submitData(item)

    fun addObserver(observer: (CombinedLoadStates) -> Unit) = adapter.addLoadStateListener(observer)

    fun removeObserver(observer: (CombinedLoadStates) -> Unit) = adapter.removeLoadStateListener(observer)

    fun getItemCount() = adapter.itemCount
}
