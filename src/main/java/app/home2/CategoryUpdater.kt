/*
 * Logs the given category through the view model's analytics when update is called.
 */
package app.home2

import com.braronia.app.core.models.Category

class CategoryUpdater(
    private val viewModel: ItemsViewModel,
    private val category: Category
) {
    suspend fun update() {
        viewModel.analytics.logCategory(category)
    }
}
