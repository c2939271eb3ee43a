/*
 * Returns whatever the repository's getLongCount yields for the cart view model.
 */
package app.home

suspend fun homeReloader(viewModel: CartViewModel) =
    viewModel.repository.getLongCount()
