/*
 * Feeds each paging snapshot of the view model's featured articles to the thumbnail adapter,
 * abandoning an unfinished submission once a newer snapshot arrives.
 */
package app.articles

import com.bumptech.glide.c_2
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun GalleryFragment.ViewModelReloadStarter() {
    c_2.H(this) {
        (viewModel.featuredArticles as Flow<PagingData<Any>>).collectLatest { pagingData: PagingData<Any> ->
            thumbnailAdapter.submitData(pagingData)
        }
    }
}
