/*
 * Calling collect suspends while the view model's repository fetches user details.
 */
package app.articles

class NetworkStateCollector(private val viewModel: ArticlesViewModel) {
    suspend fun collect() {
        viewModel.repository.fetchUserDetails()
    }
}
