package app.home

import androidx.lifecycle.LiveDataScope
import app.resource.Resource

/** A home element's refresh (RefreshFeaturedEventsAction, RefreshMoreArticlesAction, RefreshTicketsAction): it emits the element as it loads. */
interface Action {
    suspend fun invoke(collector: LiveDataScope<Resource<*>>)
}
