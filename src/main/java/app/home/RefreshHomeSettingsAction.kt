package app.home

import androidx.lifecycle.LiveDataScope
import app.resource.Resource
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.homeSettings

class RefreshHomeSettingsAction(
    private val settings: AppSettings?
): Action {
    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        if (settings == null) {
            collector.emit(Resource.loading())
        } else {
            collector.emit(Resource.success(settings.homeSettings()))
        }
    }
}
