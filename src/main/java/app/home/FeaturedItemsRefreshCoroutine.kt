/*
 * Turns home settings into LiveData states for the featured-items element. It emits not found when
 * the element is absent or has a negative position, and only loading while the settings themselves
 * load. Otherwise it emits loading, then success with repository items cut down to the element's
 * item count.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.EnhanceHomeSettingsKt.featuredItemsElement
import com.braronia.app.core.models.AppHomeElementKt.pos
import kotlinx.coroutines.delay
import logging.AppLogger
import app.resource.Resource
import app.resource.ResourceStatus
import java.util.ArrayList

suspend fun LiveDataScope<Resource<Any>>.refreshFeaturedItems(data: Resource<Any>?, viewModel: CartViewModel) {
    val element = featuredItemsElement(data?.data as EnhanceHomeSettings?)
    AppLogger.log("Refresh featuredItems pos ${pos(element)}")
    if (element == null || element.position <= -1) {
        emit(value = Resource.notFound())
        return
    }
    if (data?.status == ResourceStatus.LOADING) {
        emit(value = Resource.loading(element))
    } else {
        emit(value = Resource.loading(element))
        delay(300L)
        val result = viewModel.repository.fetchAvailableItems()
        if (result.status == ResourceStatus.SUCCESS) {

            val items = result.data as ArrayList<Any>?
            if (items.isNullOrEmpty()) {
                emit(value = Resource.notFound())
                return
            }
            // A null count becomes -1, which, like 0, keeps the whole list. For example, 10 items
            // with nbOfItems 4 keep the first 4, copied into a new ArrayList.
            val nbOfItems = element.nbOfItems ?: -1
            AppLogger.log("featured items size ${items.size} nbOfItems $nbOfItems")
            val data = if (nbOfItems > 0 && items.size > nbOfItems) {
                ArrayList<Any>(items.subList(0, nbOfItems))
            } else {
                items
            }
            element.data = data as ArrayList<com.braronia.app.core.models.Item>
            emit(value = Resource.success(element))
        } else {
            // Any non-success fetch status is reported as not found, the same as an empty list.
            emit(value = Resource.notFound())
        }
    }
}
