/*
 * Returns the repository's current location, or null, for the view model.
 */
package app.checkout2

import com.braronia.app.core.models.Location

class ConfigLoader(private val viewModel: MainViewModel) {
    suspend operator fun invoke(): Location? {
        return viewModel.repository.getCurrentLocation()
    }
}
