/*
 * Turns home settings into LiveData states for the featured-articles element: loading, then
 * success with articles from the view model's local store, or empty when the element is missing.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.featuredArticlesElement
import com.braronia.app.core.models.pos
import kotlinx.coroutines.delay
import logging.AppLogger
import resource.Resource
import resource.ResourceStatus

suspend fun LiveDataScope<Resource<Any>>.refreshFeaturedArticles(data: Resource<Any>, viewModel: CartViewModel) {
    val element = featuredArticlesElement(data.data as EnhanceHomeSettings?)
    AppLogger.log("Refresh featuredArticles pos ${element.pos()}")
    if (element == null || element.position <= -1) {
        emit(value = Resource.empty())
        return
    }
    if (data.status == ResourceStatus.LOADING) {
        emit(value = Resource.loading(element))
    } else {
        emit(value = Resource.loading(element))
        // Loading is emitted before the 300 ms pause, so observers get the element before its
        // articles arrive.
        delay(300L)
        val articles = viewModel.localStore.loadArticles(true, element.nbOfItems)
        element.data = articles
        emit(value = Resource.success(element))
    }
}
