/*
 * Builds a time-of-day greeting and emits it through a LiveData scope as a sequence of Resource
 * states. The greeting element is taken from the home settings data, and notFound is emitted when
 * there is no element or it has no valid position. When there is no user and settings are absent
 * or still loading, only a loading state is emitted. In all other cases the code emits loading,
 * waits, writes the greeting into the element and emits success; GreetingRefresher wraps this
 * function as a suspend lambda.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.User
import com.braronia.app.core.models.EnhanceHomeSettingsKt.greetingElement
import app.resource.Resource
import app.resource.ResourceStatus
import logging.AppLogger
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.coroutines.Continuation

suspend fun greetingRefresher(emitter: LiveDataScope<Resource<*>?>, settingsResult: Resource<*>?, user: User?) {

    val settings = (settingsResult?.data as EnhanceHomeSettings?)
    val greetingElement = greetingElement(settings)
    // A position of -1 or lower is handled the same as a missing element.
    if (greetingElement == null || greetingElement.position <= -1) {
        emitter.emit(Resource.notFound<Any>())
        return
    }

    // A present user goes ahead even while settings load, and loaded settings with no user fall
    // through to the greeting without a name.
    if (user == null && (settingsResult == null || settingsResult.status == ResourceStatus.LOADING)) {
        emitter.emit(Resource.loading(greetingElement))
        return
    }

    emitter.emit(Resource.loading(greetingElement))
    // Keeps the loading state in place for 300 ms before the result replaces it.
    delay(300)
    AppLogger.log("Refresh greeting ${user?.displayName()}")

    val greeting = if (user != null && user.active) {
        val c = Calendar.getInstance()
        val hours = c[Calendar.HOUR_OF_DAY]
        // Example: at hour 14, an active user gets "Good Afternoon " followed by simpleName().
        val hourOfDay = when (hours) {
            in 0..11 -> "Good Morning"
            in 12..15 -> "Good Afternoon"
            in 16..20 -> "Good Evening"
            in 21..23 -> "Good Night"
            else -> "Hello"
        }
        "$hourOfDay ${user.simpleName()}"
    } else {
        val c = Calendar.getInstance()
        val hours = c[Calendar.HOUR_OF_DAY]
        // Inactive or missing users get the same hour buckets, with no name appended.
        when (hours) {
            in 0..11 -> "Good Morning"
            in 12..15 -> "Good Afternoon"
            in 16..20 -> "Good Evening"
            in 21..23 -> "Good Night"
            else -> "Hello"
        }
    }
    AppLogger.log("Greetings : $greeting")
    // The element is changed in place, so the success state carries the same object that was sent
    // with loading.
    greetingElement.data = greeting
    val resource = Resource.success(greetingElement)
    emitter.emit(resource)

}

/** The greeting's LiveData block (StateActionLambda 18 builds it with the home settings and the customer). */
class GreetingRefresher(private val settingsResult: Resource<*>?, private val user: User?, continuation: Continuation<*>?) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Resource<*>?>) = greetingRefresher(emitter, settingsResult, user)
}
