/*
 * Forwards a user ID and the old and new passwords to the repository's changePassword and returns
 * its result unchanged.
 */
package app.auth2

class ChangePasswordJob(
    private val viewModel: SaveUserViewModel,
    private val userId: String,
    private val oldPassword: String,
    private val newPassword: String
) {
    suspend operator fun invoke() =
        viewModel.repository.changePassword(userId, oldPassword, newPassword)
}
