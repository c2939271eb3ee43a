/*
 * Fetches store settings for the uuid of a non-null resource's data.
 */
package app.home2


import app.resource.Resource
import app.model.CheckoutOption

suspend fun ItemDetailFetcher(viewModel: HomeViewModel, data: Resource<CheckoutOption?>) = viewModel.repository.fetchStoreSettings(data.data!!.uuid)
