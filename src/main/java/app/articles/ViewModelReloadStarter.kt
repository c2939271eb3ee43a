package app.articles

import com.bumptech.glide.c_2
import androidx.paging.PagingData

suspend fun GalleryFragment.ViewModelReloadStarter() {
    c_2.H(this) {
        j1.a.r(viewModel.featuredArticles) { pagingData: PagingData<Article> ->
            thumbnailAdapter.f(pagingData)
        }
    }
}
