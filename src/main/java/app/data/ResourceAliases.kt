package app.data

/** The project's Resource and its status under the names some saved-cards files import (LoadCardsCoroutine, LoadLocationCardsCoroutine). */
typealias Resource<T> = app.resource.Resource<T>
typealias ResourceStatus = app.resource.ResourceStatus
