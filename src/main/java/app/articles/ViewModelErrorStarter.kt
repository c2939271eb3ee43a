package app.articles

import com.bumptech.glide.c_2
import androidx.paging.PagingData

suspend fun GalleryFragment.ViewModelErrorStarter() {
    c_2.H(this) {
        j1.a.r(viewModel.defaultArticles) { pagingData: PagingData<Article> ->
            suggestionAdapter.f(pagingData)
        }
    }
}
