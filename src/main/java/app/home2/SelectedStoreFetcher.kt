package app.home2

import app.model.CheckoutOption

/**
 * Fetches the menu categories for the currently selected store option.
 */
internal suspend fun selectedStoreFetcher(viewModel: HomeViewModel): Any? =
    viewModel.repository.fetchMenuCategories(viewModel.selectedOption.value?.data as CheckoutOption?)
