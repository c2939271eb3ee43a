/*
 * Turns a store-settings Resource into a sequence of LiveData emissions, always starting with
 * loading. LOADING, NOT_FOUND and ERROR map straight across, and ERROR keeps the incoming message.
 * Any other status with null data becomes an error with a localized message. Otherwise the
 * settings are applied through CheckoutViewModel2 on Dispatchers.IO and the view model's settings
 * state is cleared. A successful result is handed to the settings manager, and the result is
 * emitted.
 */
package app.home2

import com.braronia.app.R



import app.resource.ResourceStatus
import app.resource.Resource
import android.app.Application
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.braronia.app.core.models.StoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.CheckoutViewModel2
import logging.AppLogger

/**
 * Maps the store settings state to a LiveData [Resource] and hands loaded settings to the settings manager.
 */
internal suspend fun LiveDataScope<Resource<StoreSettings>>.menuSettingsLoader(
    menuSettingsStatus: Resource<StoreSettings>,
    application: Application,
    viewModel: StoreViewModel
) {
    // Because of this first emit, a LOADING input produces two loading emissions in a row.
    emit(Resource.loading(null))
    when (menuSettingsStatus.status) {
        ResourceStatus.LOADING -> emit(Resource.loading(null))
        ResourceStatus.NOT_FOUND -> emit(Resource.notFound<StoreSettings>())
        ResourceStatus.ERROR -> emit(Resource<StoreSettings>(ResourceStatus.ERROR, null, menuSettingsStatus.message))
        else -> {
            if (menuSettingsStatus.data == null) {
                AppLogger.logger.log("Menu data null from store Settings")
                val msg = application.getString(R.string.f_we_couldn_t_find_the_menu_settings)
                emit(Resource<StoreSettings>(ResourceStatus.ERROR, null, msg))
            } else {
                // Apply settings to the menu
                val status = withContext(Dispatchers.IO) {
                    CheckoutViewModel2(viewModel, menuSettingsStatus).setSettings()
                }
                viewModel.clearSettingsState()

                // Process the settings through the manager
                if (status.status == ResourceStatus.SUCCESS) {
                    status.data?.let { processedSettings ->
                        val manager = viewModel.settingsManager
                        AppLogger.logger.log("SetSettings menuId ${processedSettings.menuId}")

                        // applySettings runs in a separate coroutine on viewModelScope, so the
                        // emit below does not wait for it.
                        viewModel.viewModelScope.launch {
                            manager.applySettings(processedSettings)
                        }
                    }
                }
                // The setSettings result is emitted whatever its status; only a SUCCESS with data
                // reaches the manager.
                emit<Resource<StoreSettings>>(status)
            }
        }
    }
}
