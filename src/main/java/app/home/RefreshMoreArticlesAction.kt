/*
 * Emits the state of the more-articles home element into a LiveData scope. It emits empty when the
 * element is missing or its position is -1 or lower. It emits only loading while the settings are
 * loading. Otherwise it emits loading, waits 300 ms and loads up to nbOfItems ungrouped articles
 * into the element before emitting it as success.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.log.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.moreArticlesElement
import com.braronia.app.core.models.pos
import kotlinx.coroutines.delay

class RefreshMoreArticlesAction(
    private val state: Resource<EnhanceHomeSettings>,
    private val repository: CartViewModel
): Action {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        val element = (state.data.moreArticlesElement())

        AppLogger.debug("Refresh MoreArticles pos ${element.pos()}" )
        if (element == null || element.position <= -1) {
            collector.emit(Resource.empty<Any>())
            return
        }
        // espera carregar
        if (state.status == ResourceStatus.LOADING) {
            collector.emit(Resource.loading(element))
            return
        }
        collector.emit(Resource.loading(element))
        delay(300L)

        // The article list replaces the element's data in place, so the success value and the
        // earlier loading value are the same object.
        element.data = (
            repository as CartViewModel
        ).articleRepository.loadArticles(
            isGrouped = false,
            nb = element.nbOfItems,
        )

        collector.emit(Resource.success(element))
    }
}
