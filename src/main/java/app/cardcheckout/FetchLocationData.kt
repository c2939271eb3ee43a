/*
 * Asks the view model's repository for the location cards and returns its result.
 */
package app.cardcheckout

suspend fun CardsViewModel.FetchLocationData() = repository.getLocationCards()
