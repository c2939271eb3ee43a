/*
 * Stores the given settings for a user ID through the repository's saveEncryptedLogin, returning
 * nothing.
 */
package app.auth2

import app.settings.SettingsData

class SaveSettingsJob(
    private val viewModel: SaveUserViewModel,
    private val userId: String,
    private val settings: SettingsData
) {
    suspend operator fun invoke() {
        viewModel.repository.saveEncryptedLogin(userId, settings)
    }
}
