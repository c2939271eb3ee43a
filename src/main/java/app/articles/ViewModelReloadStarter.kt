package app.articles

import com.bumptech.glide.c_2
import q0.n1_2

suspend fun GalleryFragment.ViewModelReloadStarter() {
    c_2.H(this) {
        j1.a.r(viewModel.featuredArticles) { pagingData: n1_2<Article> ->
            thumbnailAdapter.f(pagingData)
        }
    }
}
