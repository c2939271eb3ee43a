/*
 * Runs configRefresher on Dispatchers.IO and casts its result to Boolean. It then sets that flag,
 * paired with the settings' locationChooser, on the LiveData. Setting value directly needs the
 * caller to resume on the main thread.
 */
package app.home2

import androidx.lifecycle.MutableLiveData
import com.braronia.app.core.models.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates [locationLiveData] with whether location choosing is available and the location chooser.
 */
internal suspend fun locationChooserUpdater(
    settings: AppSettings,
    locationLiveData: MutableLiveData<Pair<Boolean, Any>>,
    viewModel: StoreViewModel
) {
    val canChooseInClosingStore = withContext(Dispatchers.IO) {
        configRefresher(viewModel)
    } as Boolean
    val locationChooser = settings.locationChooser
    locationLiveData.value = canChooseInClosingStore to locationChooser
}
