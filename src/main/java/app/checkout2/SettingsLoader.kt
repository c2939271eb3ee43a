/*
 * Fetches checkout settings from the repository and returns the Result without inspecting it.
 */
package app.checkout2

import com.braronia.app.core.models.CheckoutSettings
import app.result.Result

class SettingsLoader(private val viewModel: MainViewModel) {
    suspend operator fun invoke(): Result<CheckoutSettings> {
        return viewModel.repository.fetchCheckoutSettings()
    }
}
