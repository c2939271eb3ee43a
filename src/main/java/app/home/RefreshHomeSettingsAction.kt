/*
 * Acts as a suspend function over a LiveData scope and emits exactly one value. That value is
 * loading while settings are null, otherwise success holding homeSettings derived from them.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.resource.Resource
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.AppSettingsKt.homeSettings
import kotlin.coroutines.Continuation

class RefreshHomeSettingsAction(
    private val settings: AppSettings?, continuation: Continuation<*>? = null
): suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        if (settings == null) {
            collector.emit(Resource.loading<Any>())
        } else {
            collector.emit(Resource.success(homeSettings(settings)))
        }
    }
}
